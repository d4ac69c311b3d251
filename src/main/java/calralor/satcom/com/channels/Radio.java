/*
 * Its simple class name makes it play the address in Radio.txt.
 */
package calralor.satcom.com.channels;

public class Radio extends ChannelActivity {
}
