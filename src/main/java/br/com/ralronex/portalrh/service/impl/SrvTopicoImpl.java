/*
 * Saves, lists and removes RH topics, each shown either as a link or as a file. salvar validates
 * the required fields first and then clears the fields the other display type would use. For a new
 * topic it also records the creation date and the creating user, taken from the logged-in portal
 * employee. Updates keep the creation data they already have.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhTopicoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.FuncionarioException;
import br.com.ralronex.portalrh.exception.TopicoException;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;
import br.com.ralronex.portalrh.repository.RepositoryRhTopico;
import br.com.ralronex.portalrh.service.SrvTopico;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryUsuario;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("srvTopico")
public class SrvTopicoImpl extends EloLogger implements SrvTopico {

	/**
	 * Stored as usuarioCriacao when the logged-in employee is a technical user.
	 */
	private static final String USUARIO_TECNICO = "TECNICO";

	/**
	 * A tipoVisualizacao equal to this value means link; any other value, null included, is
	 * treated as file.
	 */
	private final String TIPO_VISUALIZACAO_LINK = "L";

	@Resource
	private RepositoryRhTopico repositoryRhTopico;

	@Resource
	private RepositoryUsuario repositoryUsuario;

	@Resource
	private RepositoryRhFuncionarioWeb repositoryRhFuncionarioWeb;
	
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	@Override
	public RhTopicoEntity salvar(RhTopicoEntity rhTopicoEntity) throws BaseException {
		this.validarCampos(rhTopicoEntity);
		
		// Clears the pair not used by the chosen type, so a link topic keeps no file and a file
		// topic keeps no link.
		if (TIPO_VISUALIZACAO_LINK.equals(rhTopicoEntity.getTipoVisualizacao())) {
			rhTopicoEntity.setArquivo(null);
			rhTopicoEntity.setNomeArquivo(null);
		} else {
			rhTopicoEntity.setLink(null);
		}
		
		// Creation data is set only when the id is null, so an edit never overwrites the original
		// date or user.
		if (Objects.isNull(rhTopicoEntity.getId())) {
			rhTopicoEntity.setDataCriacao(new Date());
			setarUsuarioLogado(rhTopicoEntity);
		}
		
		return repositoryRhTopico.save(rhTopicoEntity);
	}

	private void setarUsuarioLogado(RhTopicoEntity rhTopicoEntity) throws FuncionarioException {
		// The logged-in user is cast to RhFuncionarioWebEntity.
		RhFuncionarioWebEntity funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
		
		if (funcionarioLogado != null) {
			// Technical users are stored under the fixed name. For anyone else the AISE user is
			// looked up, and if none is found usuarioCriacao stays unset.
			if (funcionarioLogado.isTecnico()) {
				rhTopicoEntity.setUsuarioCriacao(USUARIO_TECNICO);
			} else {
				UsuarioEntity usuarioAiseLogado = repositoryRhFuncionarioWeb.buscarUsuarioFuncionarioWeb(funcionarioLogado);
				if (usuarioAiseLogado != null)
					rhTopicoEntity.setUsuarioCriacao(usuarioAiseLogado.getUsuario());
			}
		}
		
	}

	private void validarCampos(RhTopicoEntity rhTopicoEntity) throws TopicoException {
		// The checks stop at the first failure: a missing name is reported before any link or file
		// problem.
		if (StringUtils.isBlank(rhTopicoEntity.getNome())) {
			throw new TopicoException("Nome é obrigatório.");
		} else if (TIPO_VISUALIZACAO_LINK.equals(rhTopicoEntity.getTipoVisualizacao())) {
			if (StringUtils.isBlank(rhTopicoEntity.getLink())) {
				throw new TopicoException("Link é obrigatório.");
			}
		} else {
			// A file topic passes if it has either a file name or file content.
			if (StringUtils.isBlank(rhTopicoEntity.getNomeArquivo()) && Objects.isNull(rhTopicoEntity.getArquivo())) {
				throw new TopicoException("Arquivo é obrigatório.");
			}
		}
	}

	@Override
	public List<RhTopicoEntity> listarTodosTopicos() {
		return repositoryRhTopico.findAllUnlimited();
	}

	@Override
	public void remover(RhTopicoEntity rhTopico) {
		// Removal goes straight to the repository with no checks.
		repositoryRhTopico.remove(rhTopico);
	}

}
