/*
 * One class backs many unrelated callbacks, and the int kind in a decides what each method does
 * with the untyped payload in b. Constructors set both fields together. RxJava entry points cover
 * map keying, Action or Kotlin-function dispatch, array-to-argument zipping, sorting and timed
 * wrapping. Kotlin reflection entry points cover a protobuf type table with nullable marking,
 * runtime class resolution, class-data lookup, supertype mapping, descriptor-builder methods that
 * return this, and a visitor that creates property and function objects. Other methods delegate to
 * a ReentrantLock, append to an ArrayList, or fold byte strings on a Stack. Each method casts b to
 * its own expected type, so a kind used with the wrong method fails with ClassCastException.
 */
package io.reactivex.internal.functions;

import com.welredor.android.engine.model.LookalikeData;
import com.uber.rxdogtag.r;

import io.reactivex.functions.o;
import io.reactivex.functions.p;
import io.reactivex.z;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;
import kotlin.collections.u;
import kotlin.collections.v;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.e0;
import kotlin.reflect.jvm.internal.impl.descriptors.g0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.a0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.c0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.h0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.i0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.j0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.p0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.w;
import kotlin.reflect.jvm.internal.impl.descriptors.n0;
import kotlin.reflect.jvm.internal.impl.descriptors.q;
import kotlin.reflect.jvm.internal.impl.descriptors.t;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.x;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.reflect.jvm.internal.l0;
import kotlin.reflect.jvm.internal.y;

import unnamed.CombinedResult;
import unnamed.CompatWrapper;
import unnamed.ConsentState2;
import unnamed.MultiplexedCallback;
import unnamed.Quadruple;
import unnamed.QuintupleFunction;
import unnamed.StateSnapshot;
import unnamed.StringFormatter;
import unnamed.ThrowHelper;
import unnamed.UserProfile;

/**
 * Shared implementation of several callbacks; the kind given at construction selects the behaviour.
 */
public class a implements io.reactivex.functions.g, o, p, io.reactivex.functions.b,
		kotlin.reflect.jvm.internal.impl.descriptors.m, kotlin.reflect.jvm.internal.impl.utils.a,
		kotlin.reflect.jvm.internal.impl.serialization.deserialization.i, kotlin.reflect.jvm.internal.impl.storage.n, t {
	/**
	 * Set once per instance: 8 and 12 come from their own constructors, 18 from the type-table
	 * constructor, and other values come from whatever kind the caller passes. accept(Object) and
	 * apply_2 switch on it.
	 */
	public final int a;
	/**
	 * Its runtime type depends on the kind: a TimeUnit for 8, an ArrayList for 12, a
	 * LinkedHashMap, Stack or HashSet for 16, 19 and 24, a List of types for 18, or the caller's
	 * delegate.
	 */
	public Object b;

	/**
	 * Only the unit is stored, and case 8 of apply_2 reads it back.
	 */
	public a(TimeUnit unit, z scheduler) {
		this.a = 8;
		this.b = unit;
	}

	/**
	 * The presized list is what F and G append to.
	 */
	public a(int capacityHint) {
		this.a = 12;
		this.b = new ArrayList(capacityHint);
	}

	/**
	 * The byte parameter only tells this overload apart from a(Object, int). Any kind other than
	 * 16, 19 or 24 leaves b null, so such an instance suits only methods that never read b.
	 */
	public a(int kind, byte marker) {
		this.a = kind;
		switch (kind) {
			case 16:
				this.b = new LinkedHashMap<>();
				return;
			case 19:
				this.b = new Stack<>();
				return;
			case 24:
				this.b = new HashSet<>();
				return;
			default:
				return;
		}
	}

	/**
	 * The function in b computes the key from the value, and Map.put overwrites on a duplicate
	 * key. For example, with a length function, adding "ab" and then "cd" leaves only "cd" under
	 * key 2.
	 */
	@Override
	public void accept(Object map, Object value) {
		o zipper = (o) this.b;

		Map m = (Map) map;
		m.put(zipper.apply_2(value), value);
	}

	/**
	 * Kind 0 runs the stored Action and ignores t. Every other kind passes t to a one-argument
	 * Kotlin function.
	 */
	@Override
	public void accept(Object t) {
		switch (this.a) {
			case 0:
				((io.reactivex.functions.a) this.b).run();
				return;
			default:
				((kotlin.jvm.functions.k) this.b).invoke(t);
		}
	}

	@Override
	public boolean test(Object param0) {
		return n.b(param0, this.b);
	}

	/**
	 * The delegate must have the type that the kind's apply_2 case casts to: c for 1, h for 2, i
	 * for 3, a MultiplexedCallback for 4, a CompatWrapper for 5, a Comparator for 7, or a single.d
	 * parent for the default case.
	 */
	public a(Object delegate, int x) {
		this.a = x;
		this.b = delegate;
	}

	@Override
	public Object apply_2(Object param0) {

		// Kinds 1 to 5 need an Object[] of exactly kind + 1 elements and spread them in order as
		// arguments. For example, kind 3 with four elements calls i.a(rows[0]..rows[3]), while
		// three elements are reported to ThrowHelper.throwWithCount with count 3.
		switch (this.a) {
			case 1: {
				Object[] rows = (Object[])param0;
				if (rows.length != 2) {
					ThrowHelper.throwWithCount(rows.length, "Array of size 2 expected but got ");
					return null;
				} else {
					return ((io.reactivex.functions.c)this.b).apply(rows[0], rows[1]);
				}
			}
			case 2: {
				Object[] rows = (Object[])param0;
				if (rows.length != 3) {
					ThrowHelper.throwWithCount(rows.length, "Array of size 3 expected but got ");
					return null;
				} else {
					return ((io.reactivex.functions.h)this.b).b(rows[0], rows[1], rows[2]);
				}
			}
			case 3: {
				Object[] rows = (Object[])param0;
				if (rows.length != 4) {
					ThrowHelper.throwWithCount(rows.length, "Array of size 4 expected but got ");
					return null;
				} else {
					return ((io.reactivex.functions.i)this.b).a(rows[0], rows[1], rows[2], rows[3]);
				}
			}
			case 4: {
				Object[] rows = (Object[])param0;
				if (rows.length != 5) {
					ThrowHelper.throwWithCount(rows.length, "Array of size 5 expected but got ");
					return null;
				} else {
					io.reactivex.functions.j f = (io.reactivex.functions.j)this.b;
					Object t1 = (Object)rows[0];
					Object t2 = (Object)rows[1];
					Object t3 = (Object)rows[2];
					Object t4 = (Object)rows[3];
					Object t5 = (Object)rows[4];
					// Kind 4 does not call the j interface. It unwraps the MultiplexedCallback's
					// target as a QuintupleFunction and passes the five elements in array order.
					QuintupleFunction fn = (QuintupleFunction) ((MultiplexedCallback) f).target;

					return (CombinedResult)fn.invoke(t1, t2, t3, t4, t5);
				}
			}
			case 5: {
				Object[] rows = (Object[])param0;
				if (rows.length != 6) {
					ThrowHelper.throwWithCount(rows.length, "Array of size 6 expected but got ");
					return null;
				} else {
					// Kind 5 builds the snapshot directly. The profile comes from the wrapper's
					// delegate, not the array. Element 1 must be a Quadruple whose first, second,
					// third and pair fill four fields, and elements 0, 2, 3, 4 and 5 must be a
					// String, Map, LookalikeData, Boolean and Integer.
					io.reactivex.functions.k f = (io.reactivex.functions.k)this.b;
					Object t1 = rows[0]; Object t2 = rows[1]; Object t3 = rows[2]; Object t4 = rows[3]; Object t5 = rows[4]; Object t6 = rows[5];
					CompatWrapper fn = (CompatWrapper) f;

					// apply the function
					return new StateSnapshot((String)t1, (UserProfile) fn.delegate, (ConsentState2) ((Quadruple)t2).first, (List) ((Quadruple) t2).second, (List) ((Quadruple)t2).third, (Map) t3, (LookalikeData) t4, ((Quadruple)t2).pair, (Boolean) t5, (Integer) t6);
				}
			}
			case 7: {
				List rows = (List) param0;
				// The list is sorted in place and the same instance is returned, so callers see
				// the mutation. Collections.sort keeps equal elements in their original order.
				java.util.Collections.sort(rows, (java.util.Comparator)this.b);
				return rows;
			}
			case 8:
				// The stored unit is passed twice, once into z.a and once as the unit of the
				// wrapper.
				return new io.reactivex.schedulers.f(param0, z.a((TimeUnit)this.b), (TimeUnit)this.b);
			default:
				Object v;
				// The parent's zipper expects an array, so the single value is wrapped in a
				// one-element array. A null result is rejected through n.d with the message shown.
				io.reactivex.internal.operators.single.d parent = (io.reactivex.internal.operators.single.d) this.b;
				o zipper = (o) parent.c;
				Object[] array = new Object[]{param0};
				v = zipper.apply_2(array);

				n.d(v, "The zipper returned a null value");
				return v;
		}
	}

    /**
     * Without a first-nullable index the protobuf list is stored unchanged. Otherwise a new list
     * is built in the same order.
     */
    public a(ProtoBuf$TypeTable typeTable) {
        this.a = 18;
        List typeList = typeTable.getTypeList();

        if (typeTable.hasFirstNullable()) {
            int firstNullable = typeTable.getFirstNullable();
            Iterable typeList2 = typeTable.getTypeList();

            ArrayList ultimateList = new ArrayList(v.r0(typeList2, 10));
            int index = 0;

            for (Object item : typeList2) {
                int next = index + 1;
                // The counter goes negative only on int overflow, and that case is routed to
                // r.k0().
                if (index < 0) {
                    r.k0();
                    throw null;
                }

                ProtoBuf$Type type = (ProtoBuf$Type)item;
                // types from the first nullable index on are marked nullable
                if (index >= firstNullable) {
                    // Setting both the bit in d and the flag f before c() produces a rebuilt copy.
                    // For example, with firstNullable 3 and five types, the types at indexes 3 and
                    // 4 are rebuilt and the types at 0 to 2 are added as they are.
                    x builder = type.toBuilder();
                    builder.d |= 2;
                    builder.f = true;

                    type = builder.c();
                    // The rebuilt message must pass isInitialized, or construction fails with
                    // UninitializedMessageException.
                    if (!type.isInitialized()) throw new UninitializedMessageException(type);
                }

                ultimateList.add(type);
                index = next;
            }
            typeList = ultimateList;
        }

        this.b = typeList;
    }

    /**
     * List.get bounds rules apply, so an index outside the table throws instead of returning null.
     */
    public ProtoBuf$Type I(int index) {
        return (ProtoBuf$Type)((List)this.b).get(index);
    }

    // Resolves a runtime Java class to its class descriptor, through its outer class when nested
    public kotlin.reflect.jvm.internal.impl.descriptors.f J(kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.j javaClass) {
        // A nested class resolves its outer class first, by recursion, and then looks up its
        // simple name in the outer descriptor's r0 scope. For example, for Outer$Inner, Outer is
        // resolved as top level and then "Inner" is looked up in it. A found classifier that is
        // not a class descriptor gives null.
        Class klass = javaClass.a_6;
        kotlin.reflect.jvm.internal.impl.name.c fqName = javaClass.d();
        if (LightClassOriginKind.SOURCE != null) {
            Class declaringClass = klass.getDeclaringClass();
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.j outerClass = declaringClass != null
                    ? new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.j(declaringClass)
                    : null;
            if (outerClass != null) {
                kotlin.reflect.jvm.internal.impl.descriptors.f outerDescriptor = J(outerClass);
                kotlin.reflect.jvm.internal.impl.resolve.scopes.m scope = outerDescriptor != null ? outerDescriptor.r0() : null;
                kotlin.reflect.jvm.internal.impl.descriptors.h classifier = scope != null
                        ? scope.b(kotlin.reflect.jvm.internal.impl.name.h.g(klass.getSimpleName()), NoLookupLocation.FROM_JAVA_LOADER)
                        : null;
                if (classifier instanceof kotlin.reflect.jvm.internal.impl.descriptors.f) {
                    return (kotlin.reflect.jvm.internal.impl.descriptors.f) classifier;
                }
            } else {
                // For a top-level class, the package's fragments come from the lazy.c in b. The
                // one that u.O0 picks from r.M's result is searched by its l.d member scope, and
                // no fragment means null.
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.k packageFragment = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.k) u.O0(r.M(((kotlin.reflect.jvm.internal.impl.load.java.lazy.c) this.b)
                        .c(fqName.e())));
                if (packageFragment != null) {
                    kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.p members = packageFragment.l.d;
                    return members.v(kotlin.reflect.jvm.internal.impl.name.h.g(klass.getSimpleName()), javaClass);
                }
            }
        }
        return null;
    }

    /**
     * This builder method and the other builder methods that return t ignore their argument and
     * return this. Only build reads state, so build always yields the error descriptor stored in
     * b, whatever was set.
     */
    @Override
    public t k() {
        return this;
    }

    @Override
    public t A(kotlin.reflect.jvm.internal.impl.descriptors.annotations.g annotations) {
        return this;
    }

    @Override
    public t a(EmptyList parts) {
        return this;
    }

    @Override
    public t w(kotlin.reflect.jvm.internal.impl.descriptors.k visitor) {
        return this;
    }

    @Override
    public t D(kotlin.reflect.jvm.internal.impl.name.h name) {
        return this;
    }

    @Override
    public t y() {
        return this;
    }

    /**
     * The provider fills the list with the package's fragments. Only deserialization.o fragments
     * are asked through their j, and the first non-null class data in list order wins. If none has
     * data, the result is null.
     */
    @Override
    public kotlin.reflect.jvm.internal.impl.serialization.deserialization.h B(kotlin.reflect.jvm.internal.impl.name.b classId) {
        g0 provider = (g0) this.b;
        kotlin.reflect.jvm.internal.impl.name.c packageFqName = classId.g();
        ArrayList list = new ArrayList<>();
        provider.a(packageFqName, list);
        for (e0 fragment : (ArrayList<e0>) list) {
            if (fragment instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.o) {
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.h classData = ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.o) fragment).j
                        .B(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    @Override
    public t m(kotlin.reflect.jvm.internal.impl.types.v type) {
        return this;
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.descriptors.u build() {
        return (kotlin.reflect.jvm.internal.impl.types.error.b) this.b;
    }

    /**
     * current must be a class descriptor. Each supertype's declared classifier is reduced to its
     * a() form. Only class descriptors that mapper.f maps to a non-null Java descriptor are kept,
     * and they stay in supertype order.
     */
    @Override
    public Iterable c(Object current) {
        kotlin.reflect.jvm.internal.impl.builtins.jvm.m mapper = (kotlin.reflect.jvm.internal.impl.builtins.jvm.m) this.b;
        Collection supertypes = ((kotlin.reflect.jvm.internal.impl.descriptors.f) current).s().b();
        ArrayList list = new ArrayList<>();
        for (kotlin.reflect.jvm.internal.impl.types.v supertype : (Iterable<kotlin.reflect.jvm.internal.impl.types.v>) supertypes) {
            kotlin.reflect.jvm.internal.impl.descriptors.h declared = supertype.U().a();
            kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.h javaDescriptor = null;
            kotlin.reflect.jvm.internal.impl.descriptors.h original = declared != null ? declared.a() : null;
            kotlin.reflect.jvm.internal.impl.descriptors.f classDescriptor = original instanceof kotlin.reflect.jvm.internal.impl.descriptors.f
                    ? (kotlin.reflect.jvm.internal.impl.descriptors.f) original
                    : null;
            if (classDescriptor != null) {
                javaDescriptor = mapper.f(classDescriptor);
            }
            if (javaDescriptor != null) {
                list.add(javaDescriptor);
            }
        }
        return list;
    }

    @Override
    public t b(List parts) {
        return this;
    }
    @Override
    public t p() {
        return this;
    }
    @Override
    public t f(Modality modality) {
        return this;
    }
    @Override
    public t o() {
        return this;
    }
    @Override
    public t E() {
        return this;
    }

    @Override
    public t z(CallableMemberDescriptor$Kind kind) {
        return this;
    }

    @Override
    public t h(n0 visibility) {
        return this;
    }

    @Override
    public t u(q visitor) {
        return this;
    }

    @Override
    public t r() {
        return this;
    }

    /**
     * In this visitor, j, g, i, e, l, n, d and C return null. s, q and v forward to t, so their
     * descriptors get the same w wrapper around the owner in b.
     */
    @Override
    public Object j(a0 descriptor, Object data) {
        return null;
    }

    @Override
    public Object t(kotlin.reflect.jvm.internal.impl.descriptors.u descriptor, Object data) {
        return new kotlin.reflect.jvm.internal.w((kotlin.reflect.jvm.internal.v) this.b, descriptor);
    }

    @Override
    public Object x(h0 descriptor, Object data) {
        kotlin.reflect.jvm.internal.v owner = (kotlin.reflect.jvm.internal.v) this.b;
        // Each of u_2 and v adds one when present, so the count is 0, 1 or 2. With g set the count
        // picks y, a0 or c0, and otherwise it picks h0, j0 or l0. For example, u_2 present, v null
        // and g false gives count 1, which gives j0.
        int receiverParameterCount = (descriptor.u_2 != null ? 1 : 0) + (descriptor.v != null ? 1 : 0);
        if (descriptor.g) {
            if (receiverParameterCount == 0) {
                return new y(owner, descriptor);
            } else if (receiverParameterCount == 1) {
                return new kotlin.reflect.jvm.internal.a0(owner, descriptor);
            } else if (receiverParameterCount == 2) {
                return new kotlin.reflect.jvm.internal.c0(owner, descriptor);
            }
        } else if (receiverParameterCount == 0) {
            return new kotlin.reflect.jvm.internal.h0(owner, descriptor);
        } else if (receiverParameterCount == 1) {
            return new kotlin.reflect.jvm.internal.j0(owner, descriptor);
        } else if (receiverParameterCount == 2) {
            return new l0(owner, descriptor);
        }
        com.adjust.sdk.sig.e.j(descriptor, "Unsupported property: ");
        return null;
    }

    @Override
    public Object s(kotlin.reflect.jvm.internal.impl.descriptors.impl.j descriptorT, Object dataT) {
        return this.t(descriptorT, dataT);
    }
    @Override
    public Object g(kotlin.reflect.jvm.internal.impl.descriptors.impl.e descriptorT, Object dataT) {
        return null;
    }
    @Override
    public Object i(kotlin.reflect.jvm.internal.impl.descriptors.impl.z descriptorT, Object dataT) {
        return null;
    }
    @Override
    public Object q(j0 descriptorT, Object dataT) {
        return this.t(descriptorT, dataT);
    }
    @Override
    public Object e(w descriptorT, Object dataT) {
        return null;
    }
    @Override
    public Object l(p0 descriptorT, Object dataT) {
        return null;
    }
    @Override
    public Object n(c0 descriptorT, Object dataT) {
        return null;
    }
    @Override
    public Object d(kotlin.reflect.jvm.internal.impl.descriptors.impl.x descriptorT, Object dataT) {
        return null;
    }

    @Override
    public Object C(kotlin.reflect.jvm.internal.impl.descriptors.impl.i descriptorT, Object dataT) {
        return null;
    }
    @Override
    public Object v(i0 descriptorT, Object dataT) {
        return this.t(descriptorT, dataT);
    }

    /**
     * lock and unlock delegate to the ReentrantLock in b and must be paired. ReentrantLock throws
     * IllegalMonitorStateException when a thread that does not hold the lock calls unlock.
     */
    @Override
    public void lock() {
        ((ReentrantLock) this.b).lock();
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.b).unlock();
    }

    /**
     * A null value adds nothing, and an empty Object[] is skipped. Collection is tested before
     * Iterable, so collections take the single addAll path. An Iterator is drained, which leaves
     * it exhausted. A primitive array such as int[] is not an Object[] and reaches
     * UnsupportedOperationException.
     */
    public void G(Object value) {
        ArrayList list = (ArrayList) this.b;
        if (value != null) {
            if (value instanceof Object[]) {
                Object[] array = (Object[]) value;
                if (array.length > 0) {
                    list.ensureCapacity(list.size() + array.length);
                    Collections.addAll(list, array);
                }
            } else if (value instanceof Collection) {
                list.addAll((Collection) value);
            } else if (value instanceof Iterable) {
                for (Object element : (Iterable) value) {
                    list.add(element);
                }
            } else {
                if (!(value instanceof Iterator)) {
                    throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(value.getClass()));
                }
                Iterator iterator = (Iterator) value;

                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
            }
        }
    }

    /**
     * Unlike G, a null item is appended as an element rather than ignored.
     */
    public void F(Object item) {

        ArrayList<Object> list = (ArrayList<Object>) this.b;

        list.add(item);
    }

    // Pushes a byte string onto the stack, merging smaller trees so the rope stays balanced
    public void H(kotlin.reflect.jvm.internal.impl.protobuf.d byteString) {
        // Byte strings for which k() is true go on the stack. An e0 node is split into its c and d
        // parts, and any other type is rejected with the class name.
        if (byteString.k()) {
            int size = byteString.size();
            int[] minLengths = kotlin.reflect.jvm.internal.impl.protobuf.e0.h;
            // A missing size makes binarySearch return minus the insertion point minus one. The
            // increment and negation then give the insertion point minus one. For example, if the
            // size falls between the entries at indexes 3 and 4, -5 becomes -4, then 3, the index
            // of the largest entry below the size.
            int minLengthIndex = Arrays.binarySearch(minLengths, size);
            if (minLengthIndex < 0) {
                minLengthIndex++;
                minLengthIndex = -minLengthIndex - 1;
            }
            int nextLength = minLengths[minLengthIndex + 1];
            Stack stack = (Stack) this.b;
            // Merging starts only when the top of the stack is shorter than the table entry after
            // the size's bucket. Otherwise the string is pushed as it is.
            if (!stack.isEmpty() && ((kotlin.reflect.jvm.internal.impl.protobuf.d) stack.peek()).size() < nextLength) {
                int newLeftDepth = minLengths[minLengthIndex];
                kotlin.reflect.jvm.internal.impl.protobuf.d newLeft = (kotlin.reflect.jvm.internal.impl.protobuf.d) stack.pop();
                // Popped entries go on the left of newLeft, because they hold earlier bytes, so
                // concatenation keeps byte order.
                while (!stack.isEmpty() && ((kotlin.reflect.jvm.internal.impl.protobuf.d) stack.peek()).size() < newLeftDepth) {
                    kotlin.reflect.jvm.internal.impl.protobuf.d left = (kotlin.reflect.jvm.internal.impl.protobuf.d) stack.pop();
                    newLeft = new kotlin.reflect.jvm.internal.impl.protobuf.e0(left, newLeft);
                }

                kotlin.reflect.jvm.internal.impl.protobuf.e0 newRight = new kotlin.reflect.jvm.internal.impl.protobuf.e0(newLeft,
                        byteString);

                while (!stack.isEmpty()) {
                    int[] lengths = kotlin.reflect.jvm.internal.impl.protobuf.e0.h;
                    // The threshold comes from the combined node's length b: the same bucket
                    // lookup gives an index, and the entry one past it is used. Absorbing stops at
                    // the first stack entry at least that long, or when the stack is empty.
                    int index = Arrays.binarySearch(lengths, newRight.b);
                    if (index < 0) {
                        index++;
                        index = -index - 1;
                    }
                    index++;
                    int threshold = lengths[index];
                    if (((kotlin.reflect.jvm.internal.impl.protobuf.d) stack.peek()).size() >= threshold) {
                        break;
                    }
                    kotlin.reflect.jvm.internal.impl.protobuf.d left = (kotlin.reflect.jvm.internal.impl.protobuf.d) stack.pop();
                    newRight = new kotlin.reflect.jvm.internal.impl.protobuf.e0(left, newRight);
                }

                stack.push(newRight);
                return;
            }
            stack.push(byteString);
            return;
        }
        if (byteString instanceof kotlin.reflect.jvm.internal.impl.protobuf.e0) {
            kotlin.reflect.jvm.internal.impl.protobuf.e0 rope = (kotlin.reflect.jvm.internal.impl.protobuf.e0) byteString;
            // Left is pushed before right so the stack keeps the bytes in their original order.
            this.H(rope.c);
            this.H(rope.d);
            return;
        }
        String type = String.valueOf(byteString.getClass());
        ThrowHelper.throwIllegalArgument(StringFormatter.concat(new StringBuilder(type.length() + 49), "Has a new type of ByteString been created? Found ", type));
    }

}
