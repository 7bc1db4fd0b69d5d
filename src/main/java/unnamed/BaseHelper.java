package unnamed;

/**
 * The common base of the screens' holders.
 */
public class BaseHelper {
}
