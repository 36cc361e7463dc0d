// Stand-in for the Facebook SDK's result callback under its shortened name; no result ever comes back.
package d.d;

public abstract class h<T> {
}
