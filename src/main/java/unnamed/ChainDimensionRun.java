/*
 * Graph run that places a ChainWidget along one axis: orientation 1 works on the parent's
 * horizontal run and any other value on the vertical run. d() links this run's h_2 node to a node
 * of the parent's run, stores the margin offset and links h_2 to both of the widget's own nodes on
 * that axis. a() derives h_2 from its first l entry scaled by ratio, and e() copies h_2.g into x
 * or y. k() always returns false.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.a;
import androidx.constraintlayout.core.widgets.analyzer.h;

public final class ChainDimensionRun extends h {
    public ChainDimensionRun(LayoutWidget layoutWidget) {
        super(layoutWidget);
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.h
    public final void a(RunDependency runDependency) {
        a node = this.h_2;
        // Adding 0.5 before the int cast rounds the scaled value: g 101 with ratio 0.5 gives 50.5
        // + 0.5 = 51, truncated to 51. The cast truncates toward zero, so this rounding holds only
        // for non-negative products.
        if (node.c && !node.j) {
            a target = (a) node.l.get(0);
            float f = ((ChainWidget) this.b).ratio;
            node.d((int) ((target.g * f) + 0.5f));
        }
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.h
    public final void d() {
        LayoutWidget widget = this.b;
        ChainWidget chainWidget = (ChainWidget) widget;
        int i = chainWidget.leftMargin;
        int i2 = chainWidget.rightMargin;
        LayoutWidget widget2 = this.b;
        int i3 = ((ChainWidget) widget2).orientation;
        a node = this.h_2;
        if (i3 == 1) {
            // A leftMargin other than -1 takes precedence and anchors to the parent's h_2 with
            // that offset. Otherwise a rightMargin anchors to the parent's i with a negated
            // offset, so 16 gives f = -16. With both at -1, the node links to i with b set and f
            // left unchanged.
            if (i != -1) {
                node.l.add(widget.parent.horizontalRun.h_2);
                this.b.parent.horizontalRun.h_2.k.add(node);
                node.f = i;
            } else if (i2 != -1) {
                node.l.add(widget.parent.horizontalRun.i);
                this.b.parent.horizontalRun.i.k.add(node);
                node.f = -i2;
            } else {
                node.b = true;
                node.l.add(widget.parent.horizontalRun.i);
                this.b.parent.horizontalRun.i.k.add(node);
            }
            m(this.b.horizontalRun.h_2);
            m(this.b.horizontalRun.i);
            return;
        }
        if (i != -1) {
            node.l.add(widget.parent.verticalRun.h_2);
            this.b.parent.verticalRun.h_2.k.add(node);
            node.f = i;
        } else if (i2 != -1) {
            node.l.add(widget.parent.verticalRun.i);
            this.b.parent.verticalRun.i.k.add(node);
            node.f = -i2;
        } else {
            node.b = true;
            node.l.add(widget.parent.verticalRun.i);
            this.b.parent.verticalRun.i.k.add(node);
        }
        m(this.b.verticalRun.h_2);
        m(this.b.verticalRun.i);
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.h
    public final void e() {
        LayoutWidget widget = this.b;
        int i = ((ChainWidget) widget).orientation;
        a node = this.h_2;
        if (i == 1) {
            widget.x = node.g;
        } else {
            widget.y = node.g;
        }
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.h
    public final void f() {
        this.h_2.c();
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.h
    public final boolean k() {
        return false;
    }

    /**
     * Links in both directions: the given node joins h_2.k and h_2 joins the node's l, the same
     * pairing d() applies to the parent's nodes.
     */
    public final void m(a node) {
        a ownNode = this.h_2;
        ownNode.k.add(node);
        node.l.add(ownNode);
    }
}
