/*
 * Immutable value of fourteen longs with value-based equals and hashCode. Both methods walk the
 * components in order, 1 to 14, with an extra constant slot after component2 and after component9.
 * In equals that slot is sameConstant, and in hashCode it is a 0L folded into the running hash.
 * Every instance puts the same value in those slots.
 */
package unnamed;

public final class LongTuple14
{
    public final long component1;
    public final long component2;
    public final long component3;
    public final long component4;
    public final long component5;
    public final long component6;
    public final long component7;
    public final long component8;
    public final long component9;
    public final long component10;
    public final long component11;
    public final long component12;
    public final long component13;
    public final long component14;

    public LongTuple14(final long component1, final long component2, final long component3, final long component4, final long component5, final long component6, final long component7, final long component8, final long component9, final long component10, final long component11, final long component12, final long component13, final long component14) {
        this.component1 = component1;
        this.component2 = component2;
        this.component3 = component3;
        this.component4 = component4;
        this.component5 = component5;
        this.component6 = component6;
        this.component7 = component7;
        this.component8 = component8;
        this.component9 = component9;
        this.component10 = component10;
        this.component11 = component11;
        this.component12 = component12;
        this.component13 = component13;
        this.component14 = component14;
    }

    /**
     * Identity returns true at once, and anything that is not a LongTuple14, null included,
     * returns false. Otherwise each component pair goes to kotlin.q.a in order, with sameConstant
     * checked after component2 and after component9. The && chain stops at the first false.
     */
    @Override
    public final boolean equals(final Object o) {
        // Comparison of two constant values, checked alongside the fields
        final boolean sameConstant = kotlin.q.a(0L, 0L);
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof LongTuple14) {
            final LongTuple14 longTuple14 = (LongTuple14)o;
            return kotlin.q.a(this.component1, longTuple14.component1) && kotlin.q.a(this.component2, longTuple14.component2) && sameConstant && kotlin.q.a(this.component3, longTuple14.component3) && kotlin.q.a(this.component4, longTuple14.component4) && kotlin.q.a(this.component5, longTuple14.component5) && kotlin.q.a(this.component6, longTuple14.component6) && kotlin.q.a(this.component7, longTuple14.component7) && kotlin.q.a(this.component8, longTuple14.component8) && kotlin.q.a(this.component9, longTuple14.component9) && sameConstant && kotlin.q.a(this.component10, longTuple14.component10) && kotlin.q.a(this.component11, longTuple14.component11) && kotlin.q.a(this.component12, longTuple14.component12) && kotlin.q.a(this.component13, longTuple14.component13) && kotlin.q.a(this.component14, longTuple14.component14);
        }
        return false;
    }

    /**
     * Folds the components into a running int through SharedUtils.hashLong, with multiplier 31 at
     * each step. The 0L slots keep the same positions as the constant checks in equals.
     */
    @Override
    public final int hashCode() {
        // The fold starts from Long.hashCode(component1) times 31. For component1 = 5,
        // Long.hashCode gives 5, so result starts at 155.
        int result = Long.hashCode(this.component1) * 31;
        result = SharedUtils.hashLong(0L, SharedUtils.hashLong(this.component2, result, 31), 31);
        result = SharedUtils.hashLong(this.component3, result, 31);
        result = SharedUtils.hashLong(this.component4, result, 31);
        result = SharedUtils.hashLong(this.component5, result, 31);
        result = SharedUtils.hashLong(this.component6, result, 31);
        result = SharedUtils.hashLong(this.component7, result, 31);
        result = SharedUtils.hashLong(this.component8, result, 31);
        result = SharedUtils.hashLong(0L, SharedUtils.hashLong(this.component9, result, 31), 31);
        result = SharedUtils.hashLong(this.component10, result, 31);
        result = SharedUtils.hashLong(this.component11, result, 31);
        result = SharedUtils.hashLong(this.component12, result, 31);
        result = SharedUtils.hashLong(this.component13, result, 31);
        // The last component is added without another multiply by 31. For component14 = 2,
        // Long.hashCode gives 2, which is added to the folded result.
        return Long.hashCode(this.component14) + result;
    }
}
