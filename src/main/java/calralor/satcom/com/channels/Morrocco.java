/*
 * Its simple class name makes it play the address in Morrocco.txt.
 */
package calralor.satcom.com.channels;

public class Morrocco extends ChannelActivity {
}
