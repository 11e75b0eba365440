/*
 * A base for a node that holds a named array of path commands. Its copy constructor gives the copy
 * its own PathNode objects. The setter reuses the existing nodes when the structure of the data is
 * unchanged and copies them otherwise.
 */
package unnamed;

public abstract class VectorPathNode extends DefaultCapabilities {
    public PathNode[] pathData = null;
    public int flags;
    public String pathName;

    public VectorPathNode() {
        this.flags = 0;
    }

    public VectorPathNode(VectorPathNode n) {
        int i = 0;
        this.flags = 0;
        this.pathName = n.pathName;
        PathNode[] pathNodeArray = n.pathData;
        // The source must have path data, or this line throws a NullPointerException; each node is
        // copied, so the two objects never share PathNode objects.
        PathNode[] newArray = new PathNode[pathNodeArray.length];
        for (; i < pathNodeArray.length; i++) {
            newArray[i] = new PathNode(pathNodeArray[i]);
        }
        this.pathData = newArray;
    }

    public PathNode[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathNode[] pathData2) {
        PathNode[] pathNodeArr = this.pathData;
        int i = 0;
        // Update in place when every node keeps its command and parameter count, otherwise copy
        inPlace: {
            // An in-place update needs both arrays non-null, of the same length, and with the same
            // command and parameter count at each index; e.g. two three-node arrays that differ
            // only in parameter values are updated in place.
            if (pathNodeArr != null && pathData2 != null && pathNodeArr.length == pathData2.length) {
                for (int i2 = 0; i2 < pathNodeArr.length; i2++) {
                    if (pathNodeArr[i2].command != pathData2[i2].command || pathNodeArr[i2].params.length != pathData2[i2].params.length) {
                        break inPlace;
                    }
                }
                PathNode[] current = this.pathData;
                // Commands and parameters are written into the existing nodes, so any code holding
                // those nodes sees the new values.
                for (int k = 0; k < pathData2.length; k++) {
                    current[k].command = pathData2[k].command;
                    int j = 0;
                    while (true) {
                        float[] fArr = pathData2[k].params;
                        if (j >= fArr.length) {
                            break;
                        }
                        current[k].params[j] = fArr[j];
                        j++;
                    }
                }
                return;
            }
        }
        // Otherwise a new deep copy replaces the array; a null pathData2 throws here.
        PathNode[] copy = new PathNode[pathData2.length];
        for (; i < pathData2.length; i++) {
            copy[i] = new PathNode(pathData2[i]);
        }
        this.pathData = copy;
    }
}
