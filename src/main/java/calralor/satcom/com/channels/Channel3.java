/*
 * Its simple class name makes it play the address in Channel3.txt.
 */
package calralor.satcom.com.channels;

public class Channel3 extends ChannelActivity {
}
