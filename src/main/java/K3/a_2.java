package K3;

/** The launch-extras flows (app.embedded.StateFlows) under the name MainScreen uses; inbox actions take them as their ActionEnvironment. */
public interface a_2 extends ActionEnvironment {
}
