// Stand-in for the Facebook SDK's callback manager implementation under its shortened name.
package d.d.q0;

public class f_2 implements d.d.f_2 {
}
