/*
 * Fetches the stored QR code bytes for a payslip. It loads the payslip's QR code record by five
 * keys taken from the value object set through setHolerite.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandGetQrCode;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.repository.RepositoryRhQrCodeHolerite;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandGetQrCode")
public class CommandGetQrCodeImpl implements CommandGetQrCode {
	
	@Resource
	private RepositoryRhQrCodeHolerite repository;
	
	private RelMasterHoleriteVO holeriteVO;
	private byte[] qrCode;

	public void execute() throws BaseException {
		// The entity, registration, year, month and payroll type come from holeriteVO, so
		// setHolerite must be called first. The loaded record is read without a null check.
		qrCode = repository.load(holeriteVO.getEntidade(), holeriteVO.getMatricula(), holeriteVO.getAno(), holeriteVO.getMes(), holeriteVO.getTipoFolha()).getQrCode();
	}

	@Override
	public void setHolerite(RelMasterHoleriteVO holeriteVO) {
		this.holeriteVO = holeriteVO;
	}

	@Override
	public byte[] getQrCode() {
		// This is null until execute runs.
		return qrCode;
	}

}
