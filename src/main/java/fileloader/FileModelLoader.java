package fileloader;

import B4.i_2;
import B4.k_2;

import D4.v_2;

import java.io.File;

public class FileModelLoader implements k_2<File,File> {

  @Override
  public v_2<File> a(File file, int width, int height, i_2 options) {
    return new FileDataFetcher(file);
  }

  @Override
  public boolean b(File file, i_2 options) {
    return true;
  }
}
