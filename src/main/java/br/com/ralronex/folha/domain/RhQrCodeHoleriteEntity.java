package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The QR code image (PNG) of one payslip, written by the DataSnap service updateGerarQrCode.
 */
@Entity(name = "RhQrCodeHolerite")
@Table(name = "rhqrcodeholerite")
public class RhQrCodeHoleriteEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhQrCodeHoleritePK id;

	private byte[] qrCode;

	public byte[] getQrCode() {
		return qrCode;
	}
}
