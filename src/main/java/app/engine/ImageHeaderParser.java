/*
 * Extends the file-decoding contract with an integer type lookup driven by options.
 */
package app.engine;

public interface ImageHeaderParser extends FileDecoder {

    int getImageType(Options options);
}
