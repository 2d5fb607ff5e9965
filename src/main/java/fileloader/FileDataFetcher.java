/*
 * Wraps a File as a Glide Resource so a decoder can return it.
 */
package fileloader;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileDataFetcher extends SimpleResource<File> {

  public FileDataFetcher(File file) {
    super(file);
  }

}
