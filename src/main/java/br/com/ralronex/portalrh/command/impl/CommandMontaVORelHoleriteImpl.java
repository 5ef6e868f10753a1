/*
 * Prototype-scoped command that gathers the eight inputs of a payslip report and hands them to
 * SrvRelHoleriteVO.montarHoleriteVO. getRelHoleriteVO returns the RelMasterHoleriteVO that comes
 * back. Callers set every field, then call execute. A skipped setter leaves its field null, or
 * false for isMinisterioPublico, and the service receives that default.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandMontaVORelHolerite;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.service.SrvRelHoleriteVO;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandMontaVORelHolerite")
public class CommandMontaVORelHoleriteImpl implements CommandMontaVORelHolerite {
	
	@Resource
	private SrvRelHoleriteVO srvRelHoleriteVO;
	
	private Long entidade;
	private Long matricula;
	/**
	 * Competence year and month travel as two separate Longs rather than one date, and they are
	 * passed on without range checks.
	 */
	private Long anoCompetencia;
	private Long mesCompetencia;
	private Long tipoFolha;
	private Long sequenciaCalculo;
	private Date dataPagamento;
	private boolean isMinisterioPublico;
	
	private RelMasterHoleriteVO relHoleriteVO;

	
	
	public void execute() throws BaseException {
		// Argument order must match the service signature: entidade, matricula, year, month,
		// tipoFolha, sequenciaCalculo, dataPagamento, isMinisterioPublico.
		relHoleriteVO = srvRelHoleriteVO.montarHoleriteVO(entidade, matricula, anoCompetencia, mesCompetencia, 
														  tipoFolha, sequenciaCalculo, dataPagamento, isMinisterioPublico);
	}
	
	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}
	
	@Override
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}
	
	@Override
	public void setAnoCompetencia(Long anoCompetencia) {
		this.anoCompetencia = anoCompetencia;
	}
	
	@Override
	public void setMesCompetencia(Long mesCompetencia) {
		this.mesCompetencia = mesCompetencia;
	}
	
	@Override
	public void setTipoFolha(Long tipoFolha) {
		this.tipoFolha = tipoFolha;
	}
	
	@Override
	public void setSequenciaCalculo(Long sequenciaCalculo) {
		this.sequenciaCalculo = sequenciaCalculo;
	}
	@Override
	public RelMasterHoleriteVO getRelHoleriteVO() {
		return this.relHoleriteVO;
	}
	
	/**
	 * Stores the caller's Date reference itself, not a copy, so the service sees any change made
	 * to that object before execute.
	 */
	@Override
	public void setDataPagamento(Date data) {
		this.dataPagamento = data;
	}
	
	@Override
	public void setIsMinisterioPublico(boolean isMinisterioPublico) {
		this.isMinisterioPublico = isMinisterioPublico;
		
	}
}
