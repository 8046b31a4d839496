/*
 * Declares a single getter returning a TransferImage for comment images.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import com.hitomi.tilibrary.TransferImage;

public interface GetTransferImageInterface {
    TransferImage getCommentTransferImage();
}
