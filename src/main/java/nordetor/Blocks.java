/*
 * Maps block names to lowercase hexadecimal strings of their numeric IDs. Each method formats one
 * constant with Integer.toHexString, so it returns a digit string rather than a number, and
 * callers comparing against stored IDs must parse it back or compare text. Some IDs have no method
 * at all, such as 6, 19, 23 and 36. The comment headings group methods loosely; for example, sand
 * and gravel sit under the ores heading.
 */
package nordetor;

/**
 * Stores Minecraft Pocket Edition Block IDs, hex format
 */
public class Blocks {

    //Basic Blocks

    public String Air() {
        // Integer.toHexString(0) gives "0"; no padding is added, so every result has one or two
        // characters for the IDs here.
        return Integer.toHexString(0);
    }

    public String Stone() {
        return Integer.toHexString(1);
    }

    public String Grass() {
        return Integer.toHexString(2);
    }

    public String Dirt() {
        return Integer.toHexString(3);
    }

    public String Cobblestone() {
        return Integer.toHexString(4);
    }

    public String WoodenPlank() {
        return Integer.toHexString(5);
    }

    public String Bedrock() {
        // Bedrock is 7, the same value that the flat and noise generators write for their bottom
        // layers.
        return Integer.toHexString(7);
    }

    public String FlowingWater() {
        return Integer.toHexString(8);
    }

    public String StationaryWater() {
        return Integer.toHexString(9);
    }

    public String FlowingLava() {
        // From 10 upward the string differs from the decimal ID; 10 becomes "a" and 11 becomes
        // "b".
        return Integer.toHexString(10);
    }

    public String StationaryLava() {
        return Integer.toHexString(11);
    }

    //Ores
    public String Sand() {
        return Integer.toHexString(12);
    }

    public String Gravel() {
        return Integer.toHexString(13);
    }

    public String GoldOre() {
        return Integer.toHexString(14);
    }

    public String IronOre() {
        return Integer.toHexString(15);
    }

    public String CoalOre() {
        return Integer.toHexString(16);
    }

    public String Wood() {
        return Integer.toHexString(17);
    }

    public String Leaves() {
        return Integer.toHexString(18);
    }

    public String Glass() {
        return Integer.toHexString(20);
    }

    public String LapisLazuliOre() {
        return Integer.toHexString(21);
    }

    public String LapisLazuliBlock() {
        return Integer.toHexString(22);
    }

    public String Sandstone() {
        return Integer.toHexString(24);
    }

    public String Wool() {
        // 35 becomes "23", so two-digit hex output can look like a different decimal ID.
        return Integer.toHexString(35);
    }

    //plants
    public String YellowFlower() {
        return Integer.toHexString(37);
    }

    public String CyanFlower() {
        return Integer.toHexString(38);
    }

    public String BrownMushroom() {
        return Integer.toHexString(39);
    }

    public String RedMushroom() {
        return Integer.toHexString(40);
    }

    public String GoldBlock() {
        return Integer.toHexString(41);
    }

    public String IronBlock() {
        return Integer.toHexString(42);
    }

    public String DoubleStoneSlab() {
        return Integer.toHexString(43);
    }

    public String StoneSlab() {
        return Integer.toHexString(44);
    }

    public String BrickBlock() {
        return Integer.toHexString(45);
    }

    public String Tnt() {
        return Integer.toHexString(46);
    }

    public String Bookshelf() {
        return Integer.toHexString(47);
    }

    public String MossStone() {
        return Integer.toHexString(48);
    }

    public String Obsidian() {
        return Integer.toHexString(49);
    }

    public String Torch() {
        return Integer.toHexString(50);
    }

    public String Fire() {
        return Integer.toHexString(51);
    }

    public String WoodenStairs() {
        // 53 becomes "35", which reads like the decimal ID of wool.
        return Integer.toHexString(53);
    }

    public String DiamondOre() {
        return Integer.toHexString(56);
    }

    public String DiamondBlock() {
        return Integer.toHexString(57);
    }

    public String CraftingTable() {
        return Integer.toHexString(58);
    }

    public String Farmland() {
        return Integer.toHexString(60);
    }

    public String WoodenDoor() {
        return Integer.toHexString(64);
    }

    public String Ladder() {
        return Integer.toHexString(65);
    }

    public String CobblestoneStairs() {
        return Integer.toHexString(67);
    }

    public String IronDoor() {
        return Integer.toHexString(71);
    }

    public String RedstoneOre() {
        return Integer.toHexString(73);
    }

    public String Snow() {
        return Integer.toHexString(78);
    }

    public String Ice() {
        return Integer.toHexString(79);
    }

    public String SnowBlock() {
        return Integer.toHexString(80);
    }

    public String Cactus() {
        return Integer.toHexString(81);
    }

    public String Clay() {
        return Integer.toHexString(82);
    }

    public String SugarCane() {
        return Integer.toHexString(83);
    }

    public String Fence() {
        return Integer.toHexString(85);
    }

    public String FenceGate() {
        // 107 is the largest ID here and becomes "6b".
        return Integer.toHexString(107);
    }
}
