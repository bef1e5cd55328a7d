/*
 * Empty marker interface; it declares no methods, fields or constants.
 */
package c.w.v.t.q;

public interface a {
}
