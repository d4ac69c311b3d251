/*
 * Its simple class name makes it play the address in Movies.txt.
 */
package calralor.satcom.com.channels;

public class Movies extends ChannelActivity {
}
