// Stand-in for the realtime database's error under its shortened name; the in-memory database never cancels a listener.
package d.f.c.m;

public class c_2 {
}
