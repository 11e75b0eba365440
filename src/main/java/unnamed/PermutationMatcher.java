/*
 * Holds camera surface configs and looks for an ordering of a candidate list in which each held
 * config is compatible with the candidate at its position. findMatchingOrder tries the
 * permutations produced by permute in order, so the work grows factorially with the number of
 * configs. It returns the held configs rearranged to line up with the candidates, or null.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class PermutationMatcher {
    public final ArrayList entries;

    public PermutationMatcher() {
        this.entries = new ArrayList();
    }

    // Adds every ordering of the indices 0..size-1 to list.
    public static void permute(ArrayList list, int size, int[] arr, int depth) {
        // A full permutation is ready. It is cloned because arr is overwritten by the remaining
        // branches.
        if(depth >= arr.length) {
            list.add(((int[])arr.clone()));
            return;
        }
        candidates:
        for(int candidate = 0; candidate < size; ++candidate) {
            for(int used = 0; used < depth; ++used) {
                if(candidate == arr[used]) {
                    continue candidates;
                }
            }
            arr[depth] = candidate;
            PermutationMatcher.permute(list, size, arr, depth + 1);
        }
    }

    public final void add(CameraSurfaceConfig cameraSurfaceConfig) {
        this.entries.add(cameraSurfaceConfig);
    }

    public final List findMatchingOrder(ArrayList cameraSurfaceConfigs) {
        // An empty candidate list gives an empty result even when entries is not empty. Otherwise,
        // a size mismatch returns null.
        if(cameraSurfaceConfigs.isEmpty()) {
            return new ArrayList();
        }
        if(cameraSurfaceConfigs.size() != this.entries.size()) {
            return null;
        }
        int count = this.entries.size();
        ArrayList permutations = new ArrayList();
        PermutationMatcher.permute(permutations, count, new int[count], 0);
        CameraSurfaceConfig[] ordered = new CameraSurfaceConfig[cameraSurfaceConfigs.size()];
        for(Object element: permutations) {
            int[] permutation = (int[])element;
            boolean matches = true;
            for(int i = 0; i < this.entries.size(); ++i) {
                if(permutation[i] < cameraSurfaceConfigs.size()) {
                    CameraSurfaceConfig own = (CameraSurfaceConfig)this.entries.get(i);
                    CameraSurfaceConfig candidate = (CameraSurfaceConfig)cameraSurfaceConfigs.get(permutation[i]);
                    Objects.requireNonNull(own);
                    Objects.requireNonNull(candidate);
                    // A pair matches when the candidate's size id is at most the held one's, the
                    // types are equal, and either use case is DEFAULT or both are equal. For
                    // example, a held DEFAULT config accepts a candidate with any use case.
                    matches &= (candidate.configSize.getId() > own.configSize.getId() || candidate.configType != own.configType ? false : own.streamUseCase == StreamUseCase.DEFAULT || (candidate.streamUseCase == StreamUseCase.DEFAULT || candidate.streamUseCase == own.streamUseCase));
                    if(!matches) {
                        break;
                    }
                    // The held config goes into the slot of the candidate it matched. The first
                    // permutation that matches every pair is returned.
                    ordered[permutation[i]] = (CameraSurfaceConfig)this.entries.get(i);
                }
            }
            if(matches) {
                return Arrays.asList(ordered);
            }
        }
        return null;
    }
}
