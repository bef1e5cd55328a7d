/*
 * Empty abstract class with no members, so subclasses inherit nothing from it.
 */
package c.w.w;

public abstract class a {
}
