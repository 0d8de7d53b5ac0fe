/* Stand-in for an HBM reactor: the packet that opens its GUI sends its y as an unsigned byte, so
 * only 0 to 255 arrive intact. */
package com.hbm.tileentity.machine;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class TileEntityReactor {
    public int y;

    public void writeGui(DataOutput out) throws IOException {
        out.writeByte(y);
    }

    public void readGui(DataInput in) throws IOException {
        y = in.readUnsignedByte();
    }
}
