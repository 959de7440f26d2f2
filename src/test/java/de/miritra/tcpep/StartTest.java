/*
 * Checks that the application's Hilt graph yields a Mavericks view model factory for each of the
 * five view models listed here. Each factory must build its own class from a matching initial
 * state.
 */
package de.miritra.tcpep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.login.LoginState;
import app.main.MainState;
import changepassword.ChangePasswordState;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.hilt.AssistedViewModelFactory;
import com.airbnb.mvrx.hilt.CreateMavericksViewModelComponent;
import com.airbnb.mvrx.hilt.HiltMavericksEntryPoint;
import dagger.hilt.EntryPoints;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import user.UserState;
import weekview.WeekState;
import weekview.WeekTimes;

public class StartTest extends WithBackend {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void applicationBuildsTheComponentThatCreatesEveryViewModel() {
        // The way mavericks-hilt reaches the view model factories through the application.
        Object viewModelComponent = EntryPoints.get(RuntimeEnvironment.getApplication(), CreateMavericksViewModelComponent.class)
                .mavericksViewModelComponentBuilder().build();
        // Keys are view model classes; values are the assisted factories that mavericks-hilt calls
        // with an initial state.
        Map<Class<?>, AssistedViewModelFactory> factories = (Map) EntryPoints.get(viewModelComponent, HiltMavericksEntryPoint.class).getViewModelFactories();

        List<MavericksState> states = Arrays.asList(new LoginState(), new MainState(0), new WeekState(new WeekTimes(2026, 51)),
                new UserState(), new ChangePasswordState());
        // Equal counts make a new view model without a state in this list fail.
        assertEquals(states.size(), factories.size());
        for (Map.Entry<Class<?>, AssistedViewModelFactory> factory : factories.entrySet()) {
            // A state is paired by name, so UserState goes with UserViewModel; a factory without
            // such a state makes get throw.
            MavericksState state = states.stream().filter(it -> factory.getKey().getSimpleName()
                    .equals(it.getClass().getSimpleName().replace("State", "ViewModel"))).findFirst().get();
            assertTrue(factory.getKey().isInstance(factory.getValue().create(state)));
        }
    }
}
