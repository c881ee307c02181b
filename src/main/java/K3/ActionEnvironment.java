package K3;

/** Where an inbox action opens a plan or a screen: the launch-extras flows (app.embedded.StateFlows, through K3.a_2). */
public interface ActionEnvironment {
}
