// Stand-in for ScaleRatingBar (com.willy.ratingbar, not served here), used by CompanyDetailsActivity,
// which shows a store's rating with setRating(float). A read-only RatingBar: values above the number
// of stars show all stars full.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class ScaleRatingBar extends AppCompatRatingBar {

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIsIndicator(true);
    }
}
