/*
 * Loads every internship selection process, drops duplicates, and writes a display string for each
 * process's registration period. execute reads all processes from the repository and keeps
 * distinct entries by equals. For each non-null process with at least one notice, it stores the
 * first notice's start and end dates, formatted by UtilsController, in the entity.
 * getListaEditaisEstagiario returns the deduplicated list.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhProcessoSeletivoEstagEntity;
import br.com.ralronex.portalrh.command.CommandCarregarEditaisEstagiarios;
import br.com.ralronex.portalrh.controller.UtilsController;
import br.com.ralronex.portalrh.repository.RepositoryRhEditaisEstagiarios;

import com.beust.jcommander.internal.Lists;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarEditaisEstagiarios")
public class CommandCarregarEditaisEstagiariosImpl implements CommandCarregarEditaisEstagiarios {
	@Resource
	private RepositoryRhEditaisEstagiarios repositoryEditaisEstagiarios;
	/**
	 * Holds the raw repository result; only lista is returned to callers.
	 */
	private List<RhProcessoSeletivoEstagEntity> listaEditaisEstagiarios = Lists.newArrayList();
	private List<RhProcessoSeletivoEstagEntity> lista = Lists.newArrayList();

	@Override
	public void execute() throws BaseException {
		this.listaEditaisEstagiarios = repositoryEditaisEstagiarios.findAll();

		// distinct uses the entity's equals and hashCode and keeps the first occurrence in
		// encounter order, so repeated rows from findAll collapse to one entry.
		lista = listaEditaisEstagiarios.stream().distinct().collect(Collectors.toList());
		
		for (int i = 0; i < lista.size(); i++) {
			RhProcessoSeletivoEstagEntity item = lista.get(i);
			// Skips null entries and processes without notices; getEditais itself must return a
			// list, since isEmpty is called on it.
			if(Objects.nonNull(item) && !item.getEditais().isEmpty()) {
				// Only the first notice's dates are used, giving a string of the form "<inicio> -
				// <fim>"; the dates of later notices of the same process are ignored.
				lista.get(i).setPeriodoInscricao(montarPeriodoInscricao(item.getEditais().get(0).getInicioInscricao(), item.getEditais().get(0).getFimInscricao()));	
			}
		}
	}

	@Override
	public List<RhProcessoSeletivoEstagEntity> getListaEditaisEstagiario() {
		return this.lista;
	}
	
	/**
	 * Joins the two dates, each formatted by UtilsController.formatarData, with " - " between
	 * them.
	 */
	private String montarPeriodoInscricao(Date inicio, Date fim) {
		return (UtilsController.formatarData(inicio)) + " - " + (UtilsController.formatarData(fim));
	}
}
