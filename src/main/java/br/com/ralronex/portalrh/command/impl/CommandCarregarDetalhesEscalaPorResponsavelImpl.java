/*
 * Retrieves vacation-schedule request rows for a supervisor and one schedule, delegating to the
 * vacation-schedule service rather than a repository. The supervisor entity and the schedule id
 * are set first. execute asks the service for the detail rows, and getDetalhesEscala hands them
 * back.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarDetalhesEscalaPorResponsavel;
import br.com.ralronex.portalrh.domain.vo.RhEscalaFeriasSolicitadasVO;
import br.com.ralronex.portalrh.service.SrvRhEscalaFerias;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarDetalhesEscalaPorResponsavel")
public class CommandCarregarDetalhesEscalaPorResponsavelImpl implements CommandCarregarDetalhesEscalaPorResponsavel {
	@Resource
	private SrvRhEscalaFerias 			srv;

	/**
	 * Holds a whole employee entity, which is passed to the service unchanged together with
	 * escala.
	 */
	private RhFuncionarioEntity 		matriculaSuperior;
	private Long 						escala;
	private List<RhEscalaFeriasSolicitadasVO> 	detalhes = Lists.newArrayList();

	@Override
	public void execute() throws BaseException {
		// Replaces the preset empty list with the service result; calling execute again overwrites
		// the previous rows.
		detalhes = srv.carregarDetalhesEscalaPorResponsavel(matriculaSuperior, escala);
	}

	@Override
	public void setMatriculaSuperior(RhFuncionarioEntity matricula) {
		this.matriculaSuperior = matricula;
	}

	@Override
	public void setEscala(Long escala) {
		this.escala = escala;
	}

	@Override
	public List<RhEscalaFeriasSolicitadasVO> getDetalhesEscala() {
		return this.detalhes;
	}
}
