/*
 * Abstract base for a layout with two buttons, a pie chart, three guidelines and a list.
 * Subclasses pass every view in this parameter order. The constructor forwards the component, root
 * and local field count to ViewDataBinding and keeps the two buttons and the list as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartBaseBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final RecyclerView recyclerView;

  public PieChartBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, PieChart pieChart, Button secondaryButton, Guideline startGuideline,
      Guideline topGuideline, Guideline endGuideline, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.recyclerView = recyclerView;
  }
}
