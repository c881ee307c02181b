package g2;

/**
 * A delegate that {@link a_2} can wrap.
 */
public interface b_2 extends u4.a_2 {}
