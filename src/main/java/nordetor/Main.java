package nordetor;

/**
 * Entry point for NORDETOR
 */
public class Main {

    public static void main(String[] args) {
        // Sand (12) fills layers 3 to 67 above three bedrock layers; the constructor builds the
        // whole map.
        FlatMapGen mm = new FlatMapGen(12, 67);
        Sector.saveGeneratedFile(mm.getMap(), Main.class.getProtectionDomain().getCodeSource().getLocation().getPath() + "chunks.dat");
    }
}
