// Shim: the decompiled code's name for androidx.activity.ComponentActivity (through c.n_2, its other name).
package activity;

public class ComponentActivity extends c.n_2 {
}
