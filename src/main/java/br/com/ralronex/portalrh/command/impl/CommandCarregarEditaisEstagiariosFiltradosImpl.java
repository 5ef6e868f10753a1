/*
 * Searches internship notices by situacao, codigoComarca and nivel. The three setters fill the
 * filter, execute passes them in that order to the repository's findByFilter, and
 * getListaEditaisEstagiario returns the matching value objects.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarEditaisEstagiariosFiltrados;
import br.com.ralronex.portalrh.domain.vo.EditalEstagiarioVO;
import br.com.ralronex.portalrh.repository.RepositoryRhEditaisEstagiarios;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarEditaisEstagiariosFiltrados")
public class CommandCarregarEditaisEstagiariosFiltradosImpl implements CommandCarregarEditaisEstagiariosFiltrados {
	@Resource
	private RepositoryRhEditaisEstagiarios repository;
	
	/**
	 * Each filter value stays null unless its setter is called; the null is passed on to
	 * findByFilter as is.
	 */
	private String situacao;
	private Long codigoComarca;
	private String nivel;
	private List<EditalEstagiarioVO> listaEditais = Lists.newArrayList();
		
	@Override
	public void execute() throws BaseException {
		// The argument order situacao, codigoComarca, nivel must match findByFilter's parameters.
		// situacao and nivel are both Strings, so swapping them would still compile.
		this.listaEditais = repository.findByFilter(situacao, codigoComarca, nivel);
	}

	@Override
	public List<EditalEstagiarioVO> getListaEditaisEstagiario() {
		return this.listaEditais;
	}

	@Override
	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	@Override
	public void setCodigoComarca(Long codigoComarca) {
		this.codigoComarca = codigoComarca;
	}

	@Override
	public void setNivel(String nivel) {
		this.nivel = nivel;
	}
}
