/*
 * Builds the wizard's NavGraph in code. Each step becomes a fragment destination whose id is a
 * small constant, and each step except the last carries one action pointing at the next step.
 * Fragments navigate by those action ids, so the graph, not the step numbers, fixes the order 1,
 * 2, 4, 5, 6, 3.
 */
package com.cymeno.treadmill.trainer.fragment.signup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.cymeno.treadmill.trainer.R;

/**
 * The sign-up wizard's navigation graph, built in code: 1 email, 2 personal details,
 * 4 specializations, 5 languages, 6 PT slots, then 3 (fitness level, password, sign up).
 */
public final class SignUpNavGraph {
    /**
     * These serve as the destination ids, and FIRST is the start destination.
     */
    public static final int FIRST = 1, SECOND = 2, THIRD = 3, FOUR = 4, FIVE = 5, SIX = 6;

    public static NavGraph create(NavigatorProvider provider) {
        NavGraph graph = new NavGraph(provider.getNavigator(NavGraphNavigator.class));
        graph.addDestination(step(provider, FIRST, FirstStepFragment.class, R.id.action_firstStepFragment_to_secondStepFragment, SECOND));
        graph.addDestination(step(provider, SECOND, SecondStepFragment.class, R.id.action_secondStepFragment_to_fourStepFragment, FOUR));
        graph.addDestination(step(provider, FOUR, FourStepFragment.class, R.id.action_fourStepFragment_to_fiveStepFragment, FIVE));
        graph.addDestination(step(provider, FIVE, FiveStepFragment.class, R.id.action_fiveStepFragment_to_sixStepFragment, SIX));
        graph.addDestination(step(provider, SIX, SixStepFragment.class, R.id.action_sixStepFragment_to_thirdStepFragment, THIRD));
        // The last step is given actionId 0, so step() adds no action to it.
        graph.addDestination(step(provider, THIRD, ThirdStepFragment.class, 0, 0));
        graph.setStartDestination(FIRST);
        return graph;
    }

    public static FragmentNavigator.Destination step(NavigatorProvider provider, int id, Class<? extends Fragment> fragment, int actionId, int next) {
        // setClassName lets FragmentNavigator create the fragment by reflection, which needs a
        // public no-argument constructor.
        FragmentNavigator.Destination destination = new FragmentNavigator.Destination(provider.getNavigator(FragmentNavigator.class));
        destination.setId(id);
        destination.setClassName(fragment.getName());
        if (actionId != 0) {
            // For example, this binds R.id.action_secondStepFragment_to_fourStepFragment to
            // destination 4, so navigate() with that id opens FourStepFragment.
            destination.putAction(actionId, next);
        }
        return destination;
    }
}
