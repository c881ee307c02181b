package app.bypass;

/**
 * What the split-tunnelling screen (RecoveryScreen variant 0) drives: the BypassViewModel, which
 * RecoveryScreen hands on to its list content.
 */
public interface RecoveryController {
}
