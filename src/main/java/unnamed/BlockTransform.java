package unnamed;

/**
 * One step applied to a block. The bitsliced steps work on the CipherState they hold and leave
 * both arrays untouched.
 */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
