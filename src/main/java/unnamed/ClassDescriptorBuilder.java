/*
 * Collects the elements of a class descriptor under a serial name. Four parallel lists hold each
 * element's name, descriptor, annotations and optional flag at the same index, and a set of names
 * rejects duplicates. addElement appends to all four lists together so their indices stay in step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ClassDescriptorBuilder {
	public final String serialName;
	/**
	 * Holds class-level annotations and starts as the shared empty list.
	 */
	public List annotations;
	public final ArrayList elementNames;
	public final HashSet elementNameSet;
	public final ArrayList elementDescriptors;
	public final ArrayList elementAnnotations;
	public final ArrayList elementOptionality;

	public ClassDescriptorBuilder(String serialName) {
		this.serialName = serialName;
		this.annotations = EmptyList.INSTANCE;
		this.elementNames = new ArrayList();
		this.elementNameSet = new HashSet();
		this.elementDescriptors = new ArrayList();
		this.elementAnnotations = new ArrayList();
		this.elementOptionality = new ArrayList();
	}

	public static void addElement(ClassDescriptorBuilder classDescriptorBuilder, String elementName, SerialDescriptor serialDescriptor) {
		EmptyList emptyList = EmptyList.INSTANCE;
		classDescriptorBuilder.getClass();
		elementName.getClass();
		serialDescriptor.getClass();
		emptyList.getClass();
		// HashSet.add returns false for a name that is already present, which leads to the
		// exception below, so nothing is appended for a duplicate. Each new element gets an empty
		// annotation list and is marked non-optional.
		if (classDescriptorBuilder.elementNameSet.add(elementName)) {
			classDescriptorBuilder.elementNames.add(elementName);
			classDescriptorBuilder.elementDescriptors.add(serialDescriptor);
			classDescriptorBuilder.elementAnnotations.add(emptyList);
			classDescriptorBuilder.elementOptionality.add(false);
			return;
		}
		throw new IllegalArgumentException(new StringBuilder("Element with name '").append(elementName).append("' is already registered in ").append(classDescriptorBuilder.serialName).toString().toString());
	}
}
