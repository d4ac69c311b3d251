package calralor.satcom.com.channels;

/**
 * Its simple class name makes it play the address in Syria.txt.
 */
public class Syria extends ChannelActivity {
}
