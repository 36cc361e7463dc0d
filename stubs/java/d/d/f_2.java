// Stand-in for the Facebook SDK's callback manager under its shortened name; no Facebook server.
package d.d;

public interface f_2 {
}
