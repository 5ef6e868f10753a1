/*
 * Loads requests from the repository by entidade, matricula, situacao, tipoRequisicao and
 * podeProcessar. It then narrows them in memory to the chosen type and forces their lazy
 * associations to load so they stay readable later. All setters should run before execute, and a
 * null type turns off the in-memory filter. For each request it initializes the type, the
 * tramites, each tramite's files, escalasFerias and pontos.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarRhRequisicao;
import br.com.ralronex.portalrh.repository.RepositoryRhRequisicao;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarRhRequisicao")
public class CommandCarregarRhRequisicaoImpl implements CommandCarregarRhRequisicao {

	@Resource
	private RepositoryRhRequisicao repository;
	
	private List<RhRequisicaoEntity> requisicoes;
	private Long entidade;
	private Long matricula;
	private String situacao;
	private RhTipoRequisicaoEntity tipoRequisicao;
	private String podeProcessar;

	@Override
	public void execute() throws BaseException {

		// The type goes both to the repository and to the filter, which keeps only requests whose
		// type equals it. The loop below iterates the result directly, so it expects a non-null
		// list.
		this.requisicoes = this.filtrarPeloTipoRequisicao(this.repository.carregarRequisicoes(this.entidade,
				this.matricula, this.situacao, this.tipoRequisicao, this.podeProcessar));

		for (RhRequisicaoEntity req : requisicoes) {
			Hibernate.initialize(req.getTipoRequisicao());

			// Null or empty tramite lists skip both the collection initialization and the
			// per-tramite file loop.
			if (!EloListUtils.safeIsEmpty(req.getTramites())) {
				Hibernate.initialize(req.getTramites());

				for (RhRequisicaoTramiteEntity tramite : req.getTramites()) {
					// Files are initialized only for tramites that have at least one.
					if (!EloListUtils.safeIsEmpty(tramite.getArquivos())) {
						Hibernate.initialize(tramite.getArquivos());
					}
				}

			}

			// Unlike the tramites, escalasFerias and pontos are initialized without an emptiness
			// check.
			Hibernate.initialize(req.getEscalasFerias());

			Hibernate.initialize(req.getPontos());
		}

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
	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	@Override
	public void setTipoRequisicao(RhTipoRequisicaoEntity tipoRequisicao) {
		this.tipoRequisicao = tipoRequisicao;
	}

	@Override
	public List<RhRequisicaoEntity> getRequisicoes() {
		return requisicoes;
	}

	@Override
	public void setPodeProcessar(String podeProcessar) {
		this.podeProcessar = podeProcessar;
	}

	/**
	 * The filter matches with equals on the request type. With tipoRequisicao null, the
	 * repository's list instance is returned as is. For example, if three requests are loaded and
	 * one has the chosen type, the result is a new one-element list.
	 */
	private List<RhRequisicaoEntity> filtrarPeloTipoRequisicao(List<RhRequisicaoEntity> listRequicoes) {
		if (Objects.nonNull(this.tipoRequisicao)) {
			return listRequicoes.stream().filter(p -> p.getTipoRequisicao().equals(this.tipoRequisicao))
					.collect(Collectors.toList());

		}
		return listRequicoes;
	}

}
