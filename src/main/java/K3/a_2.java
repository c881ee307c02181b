package K3;

/** The launch-extras flows (app.embedded.StateFlows) under the name MainScreen uses. */
public interface a_2 {
}
