/*
 * Eight corner-combination constants, four paired names then four single ones.
 */
package at.syrodor.aza.selection;

public enum CornerRadiiType {
    RTOP_RBOTTOM, LTOP_LBOTTOM, RTOP_LTOP, RBOTTOM_LBOTTOM, RTOP, RBOTTOM, LTOP, LBOTTOM,
}
