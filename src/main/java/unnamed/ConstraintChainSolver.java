/*
 * Estimates the lowest and highest offsets reachable from a dependency node by walking its targets
 * recursively. Each target of type a whose d differs from the current node's d is visited with its
 * f added to the offset, and the smallest or largest result is kept. A d of type c ends the walk
 * at the given offset. When the node is the i end (for the minimum) or the h_2 end (for the
 * maximum) of its d, the walk also crosses to the opposite end, shifted by j().
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintChainSolver {
	public androidx.constraintlayout.core.widgets.analyzer.h dimension;
	public ArrayList chains;


	public static long computeMinPosition(androidx.constraintlayout.core.widgets.analyzer.a previous, long offset) {

        androidx.constraintlayout.core.widgets.analyzer.h dimension = previous.d;
		ArrayList<DependencyTarget> targets = previous.k;

		if (dimension instanceof androidx.constraintlayout.core.widgets.analyzer.c) {
			return offset;
		}
		long minPos = offset;
		int actionPointerIndex = targets.size();
		for (int i = 0; i < actionPointerIndex; i++) {
			DependencyTarget target = targets.get(i);
			if (target instanceof androidx.constraintlayout.core.widgets.analyzer.a) {
                androidx.constraintlayout.core.widgets.analyzer.a node = (androidx.constraintlayout.core.widgets.analyzer.a) target;
				if (node.d != dimension) {
					minPos = Math.min(minPos, computeMinPosition(node, node.f + offset));
				}
			}
		}
        androidx.constraintlayout.core.widgets.analyzer.a start = dimension.h_2;
		// Example: offset 100, j() 30, start.f 5 and a walk from start that returns 70 give
		// min(100, 70, 65) = 65.
		if (previous == dimension.i) {
			long solvedOffset = offset - dimension.j();
			return Math.min(Math.min(minPos, computeMinPosition(start, solvedOffset)), solvedOffset - start.f);
		}
		return minPos;
	}

	public static long computeMaxPosition(androidx.constraintlayout.core.widgets.analyzer.a previous, long offset) {
        androidx.constraintlayout.core.widgets.analyzer.h dimension = previous.d;
		ArrayList<DependencyTarget> targets = previous.k;

		if (dimension instanceof androidx.constraintlayout.core.widgets.analyzer.c) {
			return offset;
		}
		long maxPos = offset;
		int actionPointerIndex = targets.size();
		for (int i = 0; i < actionPointerIndex; i++) {
			DependencyTarget target = targets.get(i);
			if (target instanceof androidx.constraintlayout.core.widgets.analyzer.a) {
                androidx.constraintlayout.core.widgets.analyzer.a node = (androidx.constraintlayout.core.widgets.analyzer.a) target;
				if (node.d != dimension) {
					maxPos = Math.max(maxPos, computeMaxPosition(node, node.f + offset));
				}
			}
		}
        androidx.constraintlayout.core.widgets.analyzer.a end = dimension.i;
		// Example: offset 100, j() 30, end.f 5 and a walk from end that returns 130 give max(100,
		// 130, 125) = 130.
		if (previous == dimension.h_2) {
			long solvedOffset = offset + dimension.j();
			return Math.max(Math.max(maxPos, computeMaxPosition(end, solvedOffset)), solvedOffset - end.f);
		}
		return maxPos;
	}
}
