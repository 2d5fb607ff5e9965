package fileloader;

import J4.e_2;

import java.io.File;

public class FileDataFetcher extends e_2<File> {

  public FileDataFetcher(File file) {
    super(file);
  }

}
