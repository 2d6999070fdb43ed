package app.ui.adapter.workoutplan;

public final class SetAdapterRunnable implements Runnable {
    public final WeeklyPlanAdapter.WeeklyDayViewHolder holder;

    public SetAdapterRunnable(WeeklyPlanAdapter.WeeklyDayViewHolder weeklyDayViewHolder) {
        this.holder = weeklyDayViewHolder;
    }

    @Override
    public final void run() {
        // The adapter is read from the holder's adapter() when the runnable runs, not when it
        // is built.
        this.holder.copyDayDropdown.setAdapter(this.holder.adapter().dropdownAdapter);
    }
}
