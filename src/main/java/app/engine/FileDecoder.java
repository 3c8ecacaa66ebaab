/*
 * Contract taking a model, a source file and options, returning a boolean.
 */
package app.engine;

import java.io.File;

public interface FileDecoder {

    boolean decodeFile(Object model, File src, Options options);
}
