/*
 * Its simple class name makes it play the address in Channel10.txt.
 */
package calralor.satcom.com.channels;

public class Channel10 extends ChannelActivity {
}
