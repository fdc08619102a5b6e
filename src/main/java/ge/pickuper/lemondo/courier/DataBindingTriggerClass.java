package ge.pickuper.lemondo.courier;

/**
 * Triggers generation of the data-binding classes.
 */
public class DataBindingTriggerClass {
}
