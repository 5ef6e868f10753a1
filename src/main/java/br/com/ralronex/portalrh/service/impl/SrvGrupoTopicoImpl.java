/*
 * Saves, lists and removes topic groups. A group saved for the first time, recognised by a null
 * id, gets a creation date and a creator taken from the logged-in user. Later saves leave both
 * fields untouched and just persist the entity.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.FuncionarioException;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionarioWeb;
import br.com.ralronex.portalrh.repository.RepositoryRhGrupoTopico;
import br.com.ralronex.portalrh.service.SrvGrupoTopico;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryUsuario;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvGrupoTopico")
public class SrvGrupoTopicoImpl extends EloLogger implements SrvGrupoTopico {

	/**
	 * Creator name recorded when a technician creates a group.
	 */
	private static final String USUARIO_TECNICO = "TECNICO";
	
	@Resource
	private RepositoryRhGrupoTopico repositoryRhGrupoTopico;
	@Resource
	private RepositoryUsuario repositoryUsuario;
	@Resource
	private RepositoryRhFuncionarioWeb repositoryRhFuncionarioWeb;
    @Resource
    private AuthenticationProviderAise authenticationProviderAise;

	@Override
	public RhGrupoTopicoEntity salvar(RhGrupoTopicoEntity rhGrupoTopicoEntity) throws BaseException {
		if (Objects.isNull(rhGrupoTopicoEntity.getId())) {
			rhGrupoTopicoEntity.setDataCriacao(new Date());
			setarUsuarioLogado(rhGrupoTopicoEntity);
		}
		return repositoryRhGrupoTopico.save(rhGrupoTopicoEntity);
	}

	@Override
	public List<RhGrupoTopicoEntity> listarTodosGrupos() {
		// Returns every group with no result limit.
		return repositoryRhGrupoTopico.findAllUnlimited();
	}

	/**
	 * The creator is TECNICO for a technician. Otherwise it is the name from getUsuario of the
	 * AISE user linked to the employee's web account. When no user is logged in, or no linked user
	 * is found, the creator stays unset.
	 */
	private void setarUsuarioLogado(RhGrupoTopicoEntity rhGrupoTopicoEntity)
			throws FuncionarioException {
		RhFuncionarioWebEntity funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();

		if (funcionarioLogado != null) {
			if(funcionarioLogado.isTecnico()) {
				rhGrupoTopicoEntity.setUsuarioCriacao(USUARIO_TECNICO);
			} else {
				UsuarioEntity usuarioAiseLogado = repositoryRhFuncionarioWeb.buscarUsuarioFuncionarioWeb(funcionarioLogado);
				if (usuarioAiseLogado != null) {
					rhGrupoTopicoEntity.setUsuarioCriacao(usuarioAiseLogado.getUsuario());
				}
			}			
		}
	}

	@Override
	public void remove(RhGrupoTopicoEntity grupoTopicoEntity) {
		repositoryRhGrupoTopico.remove(grupoTopicoEntity);
	}

}
