package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Maps trust signal responses, formatting the score for display.
 */
public final class NumberFormatter {
    public final DecimalFormat formatter;

    public NumberFormatter() {
        // The English locale fixes the decimal point as a dot whatever the device locale.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
        decimalFormat.setMaximumFractionDigits(1);
        decimalFormat.setMinimumFractionDigits(0);
        // At most one fraction digit and no grouping: 4.25 may show as 4.2 and 4.0 as 4.
        decimalFormat.setGroupingUsed(false);
        this.formatter = decimalFormat;
    }

    public final Object map(Object input) {
        TrustSignalsResponse trustSignalsResponse = (TrustSignalsResponse) input;
        String rating = trustSignalsResponse.rating;
        Integer numberOfReviews = trustSignalsResponse.numberOfReviews;
        Number ratingScore = trustSignalsResponse.ratingScore;
        // A missing score leaves the formatted value null.
        return new TrustSignalsModel(rating, null, null, numberOfReviews, ratingScore != null ? this.formatter.format(ratingScore.doubleValue()) : null);
    }
}
