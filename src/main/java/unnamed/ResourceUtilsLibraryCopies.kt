/*
 * Holds stand-alone helpers that share no state. One emits a layout node through a composer. Four
 * walk modifier node chains, from a node either up through its ancestors or down through its
 * subtree, and hand each traversable node with a matching key to a visitor. All four unwind
 * delegating nodes the same way, using a small stack that is created only when a node has more
 * than one matching delegate. The last three write a multimap to an object stream and build
 * strings leniently, with lenientFormat turning every argument into text through lenientToString.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import com.google.common.collect.ImmutableMultimap
import java.io.IOException
import java.io.ObjectOutputStream
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Members that stood in ResourceUtils and copy library code: a decompiled Compose layout node
 * emitter, Compose's modifier-node traversals (TraversableNode's visitAncestors and
 * visitSubtree...), and Guava's multimap serialization and lenient string formatting. Nothing in
 * the app calls them; the file stays out of the build (see README).
 */
object ResourceUtilsLibraryCopies {
    /**
     * Emits one reusable layout node. It computes the measure policy, the key hash, the
     * materialized modifier and the current composition locals before the node group opens. It
     * then either creates or reuses the node, writes those values in a fixed order, and closes the
     * group with end(true), which pairs with startReusableNode.
     */
    public fun writeLayoutNode(
        composer: Composer,
        modifier: ComposeModifier,
    ) {
        val measurePolicy = MeasurePolicies.intrinsicPolicy
        val composerImpl = composer as CompositionComposer
        val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
        // The modifier is materialized against this composer before the node group starts, so the
        // value written below is already resolved.
        val materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier)
        val localMap = composerImpl.currentCompositionLocalMap()
        composerImpl.startReusableNode()
        // While the composer is inserting, a new node is created. Otherwise the node already in
        // the slot table is reused, and the setters below update it.
        if (composerImpl.inserting) {
            composerImpl.createNode(androidx.compose.ui.node.b.S)
        } else {
            composerImpl.useNode()
        }
        // Measure policy and composition locals are set before reconcile. Modifier and key hash
        // are set after it. Keep this order when adding setters.
        NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(composerImpl, localMap, NodeSetters.setResolvedCompositionLocals)
        NodeUpdater.reconcile(composerImpl)
        NodeUpdater.set(composerImpl, materializedModifier, NodeSetters.setModifier)
        NodeUpdater.set(composerImpl, compositeKeyHash, NodeSetters.setCompositeKeyHash)
        composerImpl.end(true)
    }

    /**
     * Walks upward from this node's parent and gives the visitor every traversable node whose
     * traverseKey equals key. When the visitor returns false, the whole walk stops at once; when
     * it returns true, the walk goes on. The node must be attached, or the walk fails before
     * visiting anything.
     */
    public fun Resettable.visitAncestors(key: Any, visitor: (TraversableNode) -> Boolean) {
        val self = this as ModifierNode
        if (!self.node.isAttached) failIllegalState("visitAncestors called on an unattached node")
        var node: ModifierNode? = self.node.parent
        var layout: androidx.compose.ui.node.b? = BuiltinSerializers.requireLayoutNode(this)
        while (layout != null) {
            // A layout's chain is searched only if its head's aggregate kind set has the 0x40000
            // bit. Otherwise no node in that chain can match, and the inner loop is skipped.
            if (((layout.F.head as ModifierNode).aggregateChildKindSet and 0x40000) != 0) {
                while (node != null) {
                    // Only nodes whose own kind set carries the bit are examined, either as
                    // traversable nodes or as delegators.
                    if ((node.kindSet and 0x40000) != 0) {
                        var next: ModifierNode? = node
                        var unwindResult: ArrayBackedList<ModifierNode>? = null

                        while (next != null) {
                            if (next is TraversableNode) {
                                if (key == next.traverseKey && !visitor(next)) return
                            } else if ((next.kindSet and 0x40000) != 0 && next is DelegatingNode) {
                                // Scans the delegate list through child links and counts delegates
                                // with the bit. For delegates A (bit), B (no bit), C (bit): A
                                // becomes next, B is skipped, and at C the count reaches 2. A is
                                // then pushed onto the stack with next cleared, and C is pushed
                                // after it.
                                var delegate = next.delegate
                                var delegateCount = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        if (++delegateCount == 1) {
                                            next = delegate
                                        } else {
                                            if (unwindResult == null) {
                                                unwindResult = ArrayBackedList(arrayOfNulls<ModifierNode>(16), 0)
                                            }
                                            if (next != null) {
                                                unwindResult.append(next)
                                                next = null
                                            }
                                            unwindResult.append(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }

                                // a single matching delegate is visited in place
                                if (delegateCount == 1) {
                                    // With exactly one matching delegate, the loop goes round
                                    // again with next set to that delegate, and no stack is used.
                                    continue
                                }
                            }

                            // In every other case, the next node to examine comes from the unwind
                            // stack.
                            next = BuiltinSerializers.pop(unwindResult)
                        }
                    }
                    node = node.parent
                }
            }
            // Then continue with the parent layout's nodes
            layout = layout.u()
            val chain = layout?.F
            node = if (chain != null) chain.tail as TailNode else null
        }
    }

    /**
     * Works like visitAncestors, but the key is this node's own traverseKey. A node matches only
     * if its runtime class is also the same as this node's class.
     */
    public fun TraversableNode.visitAncestorsOfSameType(visitor: (TraversableNode) -> Boolean) {
        val self = this as ModifierNode
        if (!self.node.isAttached) failIllegalState("visitAncestors called on an unattached node")
        var node: ModifierNode? = self.node.parent
        var layout: androidx.compose.ui.node.b? = BuiltinSerializers.requireLayoutNode(this)
        while (layout != null) {
            if (((layout.F.head as ModifierNode).aggregateChildKindSet and 0x40000) != 0) {
                while (node != null) {
                    if ((node.kindSet and 0x40000) != 0) {
                        var next: ModifierNode? = node
                        var unwindResult: ArrayBackedList<ModifierNode>? = null

                        while (next != null) {
                            if (next is TraversableNode) {
                                // Both conditions must hold. A node with an equal key but a
                                // different class is skipped silently, and the visitor is not
                                // asked.
                                if (traverseKey == next.traverseKey && this.javaClass == next.javaClass && !visitor(next)) return
                            } else if ((next.kindSet and 0x40000) != 0 && next is DelegatingNode) {
                                var delegate = next.delegate
                                var delegateCount = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        if (++delegateCount == 1) {
                                            next = delegate
                                        } else {
                                            if (unwindResult == null) {
                                                unwindResult = ArrayBackedList(arrayOfNulls<ModifierNode>(16), 0)
                                            }
                                            if (next != null) {
                                                unwindResult.append(next)
                                                next = null
                                            }
                                            unwindResult.append(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }

                                // a single matching delegate is visited in place
                                if (delegateCount == 1) {
                                    continue
                                }
                            }

                            next = BuiltinSerializers.pop(unwindResult)
                        }
                    }
                    node = node.parent
                }
            }
            // Then continue with the parent layout's nodes
            layout = layout.u()
            val chain = layout?.F
            node = if (chain != null) chain.tail as TailNode else null
        }
    }

    /**
     * Walks the subtree below this node, depth first, and gives matching traversable nodes to the
     * visitor. CancelTraversal ends the walk. SkipSubtreeAndContinueTraversal abandons the current
     * branch. ContinueTraversal, and every node with a non-matching key, let the walk go on. The
     * node must be attached.
     */
    public fun ModifierNode.visitSubtreeIf(key: String, visitor: (TraversableNode) -> TraverseDescendantsAction) {
        if (!node.isAttached) failIllegalState("visitSubtreeIf called on an unattached node")
        val children = ArrayBackedList(arrayOfNulls<ModifierNode>(16), 0)
        val self = node
        val child = self.child
        // A node with no child in its own chain starts from its layout node's children. Otherwise
        // the search begins with that child.
        if (child == null) {
            BuiltinSerializers.addLayoutNodeChildren(children, self)
        } else {
            children.append(child)
        }
        outer@ while (true) {
            var size = children.size
            if (size == 0) {
                return
            }
            // Branches are taken from the end of the list, so the last branch added is searched
            // first.
            size--
            val branch = children.removeAt(size) as ModifierNode
            if ((branch.aggregateChildKindSet and 0x40000) != 0) {
                var current: ModifierNode? = branch
                // The chain walk stops at the first unattached node, so nodes past it are not
                // visited.
                while (current != null && current.isAttached) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var next: ModifierNode? = current
                        var unwindResult: ArrayBackedList<ModifierNode>? = null

                        while (next != null) {
                            if (next is TraversableNode) {
                                val action = if (key == next.traverseKey) {
                                    visitor(next)
                                } else {
                                    TraverseDescendantsAction.ContinueTraversal
                                }
                                if (action == TraverseDescendantsAction.CancelTraversal) {
                                    return
                                }
                                if (action == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    // Jumping to the outer loop skips the addLayoutNodeChildren
                                    // call at its end. That keeps the skipped branch's layout
                                    // children off the list, while other pending branches are
                                    // still searched.
                                    continue@outer
                                }
                            } else if ((next.kindSet and 0x40000) != 0 && next is DelegatingNode) {
                                var delegate = next.delegate
                                var delegateCount = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        if (++delegateCount == 1) {
                                            next = delegate
                                        } else {
                                            if (unwindResult == null) {
                                                unwindResult = ArrayBackedList(arrayOfNulls<ModifierNode>(16), 0)
                                            }
                                            if (next != null) {
                                                unwindResult.append(next)
                                                next = null
                                            }
                                            unwindResult.append(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }

                                // a single matching delegate is visited in place
                                if (delegateCount == 1) {
                                    continue
                                }
                            }

                            next = BuiltinSerializers.pop(unwindResult)
                        }
                    }
                    current = current.child
                }
            }
            // After a branch's chain has been searched, the children of its layout node are added
            // to the list for later rounds.
            BuiltinSerializers.addLayoutNodeChildren(children, branch)
        }
    }

    /**
     * Works like visitSubtreeIf, but it matches on this node's own traverseKey and requires the
     * same runtime class. It also shares the same three visitor actions.
     */
    public fun TraversableNode.visitSubtreeOfSameType(visitor: (TraversableNode) -> TraverseDescendantsAction) {
        val self = this as ModifierNode
        if (!self.node.isAttached) failIllegalState("visitSubtreeIf called on an unattached node")
        val children = ArrayBackedList(arrayOfNulls<ModifierNode>(16), 0)
        val root = self.node
        val child = root.child
        if (child == null) {
            BuiltinSerializers.addLayoutNodeChildren(children, root)
        } else {
            children.append(child)
        }
        outer@ while (true) {
            var size = children.size
            if (size == 0) {
                return
            }
            size--
            val branch = children.removeAt(size) as ModifierNode
            if ((branch.aggregateChildKindSet and 0x40000) != 0) {
                var current: ModifierNode? = branch
                while (current != null && current.isAttached) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var next: ModifierNode? = current
                        var unwindResult: ArrayBackedList<ModifierNode>? = null

                        while (next != null) {
                            if (next is TraversableNode) {
                                // Nodes that fail the key or class test count as
                                // ContinueTraversal, so their descendants are still searched.
                                val action = if (traverseKey == next.traverseKey && this.javaClass == next.javaClass) {
                                    visitor(next)
                                } else {
                                    TraverseDescendantsAction.ContinueTraversal
                                }
                                if (action == TraverseDescendantsAction.CancelTraversal) {
                                    return
                                }
                                if (action == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    continue@outer
                                }
                            } else if ((next.kindSet and 0x40000) != 0 && next is DelegatingNode) {
                                var delegate = next.delegate
                                var delegateCount = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        if (++delegateCount == 1) {
                                            next = delegate
                                        } else {
                                            if (unwindResult == null) {
                                                unwindResult = ArrayBackedList(arrayOfNulls<ModifierNode>(16), 0)
                                            }
                                            if (next != null) {
                                                unwindResult.append(next)
                                                next = null
                                            }
                                            unwindResult.append(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }

                                // a single matching delegate is visited in place
                                if (delegateCount == 1) {
                                    continue
                                }
                            }

                            next = BuiltinSerializers.pop(unwindResult)
                        }
                    }
                    current = current.child
                }
            }
            BuiltinSerializers.addLayoutNodeChildren(children, branch)
        }
    }

    /**
     * Writes the multimap as a count of keys, then for each key the key object, its number of
     * values and each value. For {a=[1, 2], b=[3]} the sequence is 2, a, 2, 1, 2, b, 1, 3. A
     * reader has to consume the stream in exactly this order.
     */
    @Throws(IOException::class)
    fun writeMultimap(multimap: ImmutableMultimap<*, *>, stream: ObjectOutputStream) {
        stream.writeInt(multimap.asMap().size)
        for (entry in multimap.asMap().entries) {
            stream.writeObject(entry.key)
            // asMap groups all values under their key, so each key is written once, followed by
            // its whole collection.
            stream.writeInt(entry.value!!.size)
            for (value: Any? in entry.value!!) {
                stream.writeObject(value)
            }
        }
    }

    /**
     * Replaces each "%s" in the template with the next argument, in order. If there are fewer
     * arguments than placeholders, the extra "%s" stay in the text as they are: ("%s is %s", "x")
     * gives "x is %s". Arguments with no placeholder are appended in brackets: ("a %s", 1, 2, 3)
     * gives "a 1 [2, 3]".
     */
    fun lenientFormat(template: String, vararg args: Any?): String {
        // The capacity is an estimate of template length plus 16 characters per argument. The
        // builder grows if that is too small.
        val builder = StringBuilder(template.length + args.size * 16)
        var i = 0
        var templateStart = 0
        while (i < args.size) {
            // The search resumes just past the last placeholder, so text that an argument adds is
            // never scanned for "%s".
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(lenientToString(args[i]))
            templateStart = placeholderStart + 2
            i++
        }
        // The template's tail after the last used placeholder is copied as it is, including any
        // "%s" left unmatched.
        builder.append(template, templateStart, template.length)

        // Arguments without a placeholder are appended in brackets
        if (i < args.size) {
            builder.append(" [");
            builder.append(lenientToString(args[i]));
            i++;
            while (i < args.size) {
                builder.append(", ");
                builder.append(lenientToString(args[i]));
                i++;
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Turns a value into text without letting its toString throw. Null becomes "null". If toString
     * throws an Exception, a warning is logged and a marker string is returned instead. Throwables
     * that are not Exceptions still propagate.
     */
    fun lenientToString(`object`: Any?): String {
        if (`object` == null) {
            return "null"
        }
        try {
            return `object`.toString()
        } catch (e: Exception) {
            // The fallback name uses the class name and the identity hash in hex, not the object's
            // own hashCode, so it does not call back into the object.
            val objectToString = `object`.javaClass.getName() + "@" + Integer.toHexString(System.identityHashCode(`object`))
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                "Exception during lenientFormat for $objectToString", e
            )
            val exceptionToString = e.javaClass.getName()
            // The result names both the object and the exception class, for example "<Foo@1a2b
            // threw java.lang.IllegalStateException>". The exception's message is not included.
            return "<$objectToString threw $exceptionToString>"
        }
    }
}
