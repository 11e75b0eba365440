/*
 * Describes a serializable class's shape for kotlinx.serialization. At construction it turns a
 * ClassDescriptorBuilder's element lists into arrays served by index, plus a name-to-index map for
 * reverse lookup. Index accessors rely on the arrays' own bounds, so an index outside them throws.
 * Equality uses the serial name, type parameters and each element's descriptor name and kind, and
 * the hash uses the first two.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    rc: ClassDescriptorBuilder,
) : SerialDescriptor, KeySetProvider {
    override val annotations: List<Annotation> = rc.annotations
    /**
     * A set of element names, so a name listed twice in the builder shows up here only once.
     */
    override val keys = rc.elementNames.toHashSet()

    private val elementNames = rc.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = rc.elementDescriptors.compactArray()
    private val elementAnnotations: Array<List<Annotation>> = rc.elementAnnotations.toTypedArray()
    private val elementOptional = rc.elementOptionality.toBooleanArray()
    /**
     * If a name repeats, toMap keeps the last pair, so getElementIndex returns the highest index
     * for that name.
     */
    private val name2Index = elementNames.withIndex().map { it.value to it.index }.toMap()
    private val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.compactArray()

    /**
     * Computed on the first hashCode call and reused afterwards, for example type parameters
     * hashing to 3 and a name to 5 gives 3 * 21 + 5 = 68.
     */
    private val hashCodeLazy = lazy {
        this.typeParameterDescriptors.hashCodeImpl() * 21 + this.serialName.hashCode()
    }

    override fun getElementName(index: Int): String = elementNames[index]

    // -3 marks an unknown element name
    override fun getElementIndex(name: String): Int = name2Index[name] ?: -3

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean {
        return elementOptional[index]
    }

    /**
     * Element names, annotations and optionality are not compared, so two descriptors differing
     * only in those are equal. The hash, built from name and type parameters alone, stays
     * consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptorImpl) return false
        if (this.serialName != other.serialName) return false
        if (!other.typeParameterDescriptors.contentEquals(typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (index in 0 until elementsCount) {
            if (elementDescriptors[index].serialName != other.getElementDescriptor(index).serialName) return false
            if (elementDescriptors[index].kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = hashCodeLazy.value

    override fun toString(): String {
        return descriptorToString(this)
    }

}
