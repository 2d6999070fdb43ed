/*
 * Declares typed references to the treadmill workout summary layout: summary text fields, four
 * line charts, four heart-rate zone bars each paired with a time text, and a nested header
 * binding. The class is abstract and only stores what its constructor is given. A concrete
 * subclass finds the views in the inflated layout and passes them in a fixed order. All fields are
 * final, so they are set once at construction and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Treadmill exercise summary screen.
 */
public abstract class ActivityExerciseTreadMillBinding extends ViewDataBinding {
    public final TextView averageInclineText;
    public final TextView averageSpeedText;
    public final TextView avgHeartRateSummaryText;
    public final TextView avgHeartRateText;
    /**
     * Chart fields are typed as LineChart, so callers can give them chart data without casting.
     */
    public final LineChart calorieChart;
    public final TextView caloriesSummaryText;
    public final TextView caloriesText;
    public final TextView durationText;
    public final LineChart heartRateChart;
    public final View heartRateLayout;
    public final LineChart inclineChart;
    /**
     * loadingView, placeholderText and routeContainer are held as plain View, so only View methods
     * such as visibility are available without a cast.
     */
    public final View loadingView;
    public final View placeholderText;
    public final View routeContainer;
    public final LineChart speedChart;
    public final Toolbar toolbar;
    public final TextView workoutDateText;
    public final TextView workoutNameText;
    /**
     * Each zone bar is paired with the time text that follows it, from zone1Bar with zone1TimeText
     * through zone4Bar with zone4TimeText.
     */
    public final View zone1Bar;
    public final TextView zone1TimeText;
    public final View zone2Bar;
    public final TextView zone2TimeText;
    public final View zone3Bar;
    public final TextView zone3TimeText;
    public final View zone4Bar;
    public final TextView zone4TimeText;
    public final View zoneBarContainer;
    /**
     * This is the binding of an included layout rather than a View, so its own views are reached
     * through it.
     */
    public final MemberNameBindingBase memberHeader;

    /**
     * Parameters arrive in the same order as the fields. The subclass casts each array slot to the
     * type given here, so reordering either side swaps views or throws ClassCastException.
     */
    protected ActivityExerciseTreadMillBinding(Object bindingComponent, View root, int localFieldCount, TextView averageInclineText, TextView averageSpeedText, TextView avgHeartRateSummaryText, TextView avgHeartRateText, LineChart calorieChart, TextView caloriesSummaryText, TextView caloriesText, TextView durationText, LineChart heartRateChart, View heartRateLayout, LineChart inclineChart, View loadingView, View placeholderText, View routeContainer, LineChart speedChart, Toolbar toolbar, TextView workoutDateText, TextView workoutNameText, View zone1Bar, TextView zone1TimeText, View zone2Bar, TextView zone2TimeText, View zone3Bar, TextView zone3TimeText, View zone4Bar, TextView zone4TimeText, View zoneBarContainer, MemberNameBindingBase memberHeader) {
        super(bindingComponent, root, localFieldCount);
        this.averageInclineText = averageInclineText;
        this.averageSpeedText = averageSpeedText;
        this.avgHeartRateSummaryText = avgHeartRateSummaryText;
        this.avgHeartRateText = avgHeartRateText;
        this.calorieChart = calorieChart;
        this.caloriesSummaryText = caloriesSummaryText;
        this.caloriesText = caloriesText;
        this.durationText = durationText;
        this.heartRateChart = heartRateChart;
        this.heartRateLayout = heartRateLayout;
        this.inclineChart = inclineChart;
        this.loadingView = loadingView;
        this.placeholderText = placeholderText;
        this.routeContainer = routeContainer;
        this.speedChart = speedChart;
        this.toolbar = toolbar;
        this.workoutDateText = workoutDateText;
        this.workoutNameText = workoutNameText;
        this.zone1Bar = zone1Bar;
        this.zone1TimeText = zone1TimeText;
        this.zone2Bar = zone2Bar;
        this.zone2TimeText = zone2TimeText;
        this.zone3Bar = zone3Bar;
        this.zone3TimeText = zone3TimeText;
        this.zone4Bar = zone4Bar;
        this.zone4TimeText = zone4TimeText;
        this.zoneBarContainer = zoneBarContainer;
        this.memberHeader = memberHeader;
    }
}
