/*
 * Command contract that takes a RelMasterHoleriteVO and exposes the QR code as a raw byte array.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;

public interface CommandGetQrCode extends Command {

    void setHolerite(RelMasterHoleriteVO holerite);

    byte[] getQrCode();

}
