/*
 * Loads vacation schedules for a workplace over a date window by delegating to the vacation
 * scheduling service. The caller sets the filter, the start date and the end date in any order,
 * runs execute, then reads getProgramacaoFeriasLotacao. Prototype scope keeps these values apart
 * for each use.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarProgramacaoFeriasLotacao;
import br.com.ralronex.portalrh.domain.vo.ProgramacaoFeriasVO;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.service.SrvProgramacaoFerias;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarProgramacaoFeriasLotacao")
public class CommandCarregarProgramacaoFeriasLotacaoImpl implements CommandCarregarProgramacaoFeriasLotacao {

	@Resource
	private SrvProgramacaoFerias srvProgramacaoFerias;

	private List<ProgramacaoFeriasVO> programacaoFeriasLotacao;
	private FiltroProgramacaoFeriasLicenca filtro;
	/**
	 * Both dates stay null unless their setters are called, and are forwarded without any check
	 * that inicio comes before fim.
	 */
	private Date fim;
	private Date inicio;

	@Override
	public void execute() throws BaseException {
		// The service takes the dates as inicio then fim, the reverse of the field order above, so
		// keep the arguments in this order.
		programacaoFeriasLotacao = srvProgramacaoFerias.carregarProgramacaoFeriasLotacao(filtro, inicio, fim);
	}

	@Override
	public void setFiltro(FiltroProgramacaoFeriasLicenca filtro) {
		this.filtro = filtro;
	}

	@Override
	public List<ProgramacaoFeriasVO> getProgramacaoFeriasLotacao() {
		return programacaoFeriasLotacao;
	}

	@Override
	public void setInicio(Date inicio) {
		this.inicio = inicio;
	}

	@Override
	public void setFim(Date fim) {
		this.fim = fim;
	}

}
